package journaling.ui

import androidx.lifecycle.viewModelScope
import app.audio.JournalRecorder
import app.audio.RecordedAudio
import app.emergency.visit.PackageViewModel
import app.flow.FlowHolder
import com.cyvonix.app.features.user.data.dto.UserMeDto
import journaling.remote.JournalingRemoteSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The voice screen's view of AnalysisViewModel: its flows under their types, and the recorder's actions
// (start, pause, resume, restart, stop and send). Start, the timer and stop-and-send run their pieces
// (StartRecordingCoroutine, RecordingTimerCoroutine, StopAndSubmitRecordingCoroutine) under the names they use.

/** The shortest recording that may be sent, in seconds. */
const val MIN_RECORDING_SECONDS = 3

@Suppress("UNCHECKED_CAST")
val AnalysisViewModel.state: MutableStateFlow<VoiceUiState> get() = uiStateFlow as MutableStateFlow<VoiceUiState>

/** The recorded-seconds timer. */
var AnalysisViewModel.timerJob: Job?
    get() = job
    set(value) { job = value }

internal val AnalysisViewModel.recorder: JournalRecorder get() = eventTracker

/** A recording kept from a failed upload, resent as is. */
var AnalysisViewModel.pendingRecording: RecordedAudio?
    get() = pendingRequest
    set(value) { pendingRequest = value }

/** Reloads the user's package after an entry for a package day item. */
val AnalysisViewModel.packageRepository: PackageViewModel get() = source

val AnalysisViewModel.freePreview: PromptAvailabilityHolder get() = dataSource

val AnalysisViewModel.errorReporter: FlowHolder get() = sessionStore

/** Sends a recording for analysis (analysis/audio/), for the package day item [packageDayItem] when there is one. */
suspend fun JournalingRemoteSource.submit(audio: RecordedAudio, packageDayItem: Int?) = uploadAudio(audio, packageDayItem)

/** Reloads the user's package; the result itself is not used. */
suspend fun PackageViewModel.applyUserPackage() {
    runWithMutex()
}

/** The screen's name for the analysis done: the voice screen opens its result. */
typealias OpenAnalysisResult = AnalyzedId

/** The free prompt's state as the recorder's pieces name it. */
typealias IndexedLambda = PromptAvailability

/** The signed-in user; a subscriber records without the free-prompt limit. */
@Suppress("UNCHECKED_CAST")
val AnalysisViewModel.user: StateFlow<UserMeDto?> get() = windowFlow as StateFlow<UserMeDto?>

/** The free prompt left, once [loadTrialStatus] asked. */
val AnalysisViewModel.trialStatus: StateFlow<PromptAvailability?> get() = dataSource.stateFlow

fun AnalysisViewModel.loadTrialStatus() = dataSource.refresh()

/** The id of each analysis made from this screen. */
val AnalysisViewModel.analysisIds: Flow<Int> get() = eventFlow.map { (it as OpenAnalysisResult).analysisId }

/**
 * Starts recording from Idle (the microphone permission is asked for first); any failure to start shows as a
 * permission error. The timer counts the recorded seconds from 0.
 */
fun AnalysisViewModel.startRecording() {
    if (state.value.recordingState != RecordingState.Idle) return
    viewModelScope.launch { startRecording(this@startRecording) }
}

/** Pauses a running recording; the timer stops with it. A failed pause leaves it running. */
fun AnalysisViewModel.pauseRecording() {
    if (state.value.recordingState != RecordingState.Recording) return
    if (eventTracker.pause()) {
        timerJob?.cancel()
        timerJob = null
        state.update { it.copy(recordingState = RecordingState.Paused) }
    }
}

/** Resumes a paused recording, unless a recording kept from a failed upload waits to be resent. */
fun AnalysisViewModel.resumeRecording() {
    if (state.value.recordingState != RecordingState.Paused || pendingRecording != null) return
    if (eventTracker.resume()) {
        state.update { it.copy(recordingState = RecordingState.Recording) }
        timerJob?.cancel()
        timerJob = viewModelScope.launch { recordingTimer(this@resumeRecording) }
    }
}

/** Discards the recording (and any kept from a failed upload) and returns to Idle with every flag cleared. */
fun AnalysisViewModel.restartRecording() {
    timerJob?.cancel()
    timerJob = null
    eventTracker.stop()
    pendingRecording = null
    state.update { VoiceUiState(RecordingState.Idle, zeroSeconds, false, false, false, false, false) }
}

/**
 * Stops the timer and sends the recording for analysis (StopAndSubmitRecordingCoroutine), for the package day item
 * [AnalysisViewModel.initialRange] when there is one.
 */
fun AnalysisViewModel.stopAndSubmit() {
    val current = state.value
    if (current.recordingState == RecordingState.Idle || current.isUploading) return
    timerJob?.cancel()
    timerJob = null
    state.update { it.copy(isUploading = true) }
    viewModelScope.launch { stopAndSubmitRecording(this@stopAndSubmit) }
}
