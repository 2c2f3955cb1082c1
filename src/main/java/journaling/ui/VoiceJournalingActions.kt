package journaling.ui

import androidx.lifecycle.viewModelScope
import app.audio.ByteHolder
import app.auth2.Failure
import app.auth2.PaymentRequiredError
import app.auth2.Success
import app.subscription.service.reportErrorEvent
import com.cyvonix.app.features.user.data.dto.UserMeDto
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The voice screen's view of AnalysisViewModel: its flows under their types, and the recorder's actions
// (start, pause, resume, restart, stop and send).

/** The shortest recording that may be sent, in seconds. */
const val MIN_RECORDING_SECONDS = 3

@Suppress("UNCHECKED_CAST")
val AnalysisViewModel.voiceState: MutableStateFlow<VoiceUiState> get() = uiStateFlow as MutableStateFlow<VoiceUiState>

/** The signed-in user; a subscriber records without the free-prompt limit. */
@Suppress("UNCHECKED_CAST")
val AnalysisViewModel.user: StateFlow<UserMeDto?> get() = windowFlow as StateFlow<UserMeDto?>

/** The free prompt left, once [loadTrialStatus] asked. */
val AnalysisViewModel.trialStatus: StateFlow<PromptAvailability?> get() = dataSource.stateFlow

fun AnalysisViewModel.loadTrialStatus() = dataSource.refresh()

/** The id of each analysis made from this screen. */
@Suppress("UNCHECKED_CAST")
val AnalysisViewModel.analysisIds: Flow<Int> get() = eventFlow as Flow<Int>

/**
 * Starts recording from Idle (the microphone permission is asked for first); any failure to start shows as a
 * permission error. The timer counts the recorded seconds from 0.
 */
fun AnalysisViewModel.startRecording() {
    if (voiceState.value.recordingState != RecordingState.Idle) return
    viewModelScope.launch {
        if (eventTracker.start()) {
            voiceState.update {
                it.copy(recordingState = RecordingState.Recording, elapsedSeconds = zeroSeconds, permissionError = false, showPaywallSubscription = false)
            }
            startTimer()
        } else {
            voiceState.update { it.copy(permissionError = true) }
        }
    }
}

/** Pauses a running recording; the timer stops with it. A failed pause leaves it running. */
fun AnalysisViewModel.pauseRecording() {
    if (voiceState.value.recordingState != RecordingState.Recording) return
    if (eventTracker.pause()) {
        job?.cancel()
        job = null
        voiceState.update { it.copy(recordingState = RecordingState.Paused) }
    }
}

/** Resumes a paused recording, unless a recording kept from a failed upload waits to be resent. */
fun AnalysisViewModel.resumeRecording() {
    if (voiceState.value.recordingState != RecordingState.Paused || pendingRequest != null) return
    if (eventTracker.resume()) {
        voiceState.update { it.copy(recordingState = RecordingState.Recording) }
        startTimer()
    }
}

/** Discards the recording (and any kept from a failed upload) and returns to Idle with every flag cleared. */
fun AnalysisViewModel.restartRecording() {
    job?.cancel()
    job = null
    eventTracker.stop()
    pendingRequest = null
    voiceState.update { VoiceUiState(RecordingState.Idle, zeroSeconds, false, false, false, false, false) }
}

/**
 * Stops the recorder and sends the recording for analysis (analysis/audio/), for the package day item
 * [AnalysisViewModel.initialRange] when there is one. A recording kept from an earlier failed upload is resent as
 * is. Success reloads the user's package (for a package day item) and emits the analysis id; a 402 answer
 * discards the recording and sets the daily-limit or the subscription flag; other failures keep the recording
 * and offer to resend it from Paused.
 */
fun AnalysisViewModel.stopAndSubmit() {
    val current = voiceState.value
    if (current.recordingState == RecordingState.Idle || current.isUploading) return
    job?.cancel()
    job = null
    voiceState.update { it.copy(isUploading = true) }
    viewModelScope.launch {
        val audio = pendingRequest ?: eventTracker.finish()?.let { ByteHolder(it) }
        // Nothing recorded: back to Idle without sending.
        if (audio == null) {
            voiceState.update { it.copy(recordingState = RecordingState.Idle, isUploading = false) }
            return@launch
        }
        // Kept before sending so a failed upload can be resent without recording again.
        pendingRequest = audio
        val packageDayItem = initialRange?.takeIf { it > 0 }
        when (val result = repository.uploadAudio(audio, packageDayItem)) {
            is Success -> {
                pendingRequest = null
                voiceState.update {
                    it.copy(recordingState = RecordingState.Idle, elapsedSeconds = zeroSeconds, isUploading = false, showRetry = false)
                }
                // Reload the user's package; the result itself is not used here.
                if (packageDayItem != null) source.runWithMutex()
                eventFlow.tryEmit(result.value.id)
            }
            is Failure -> {
                val quota = result.error as? PaymentRequiredError
                // This code marks the free prompt as used.
                if (quota?.code == "journaling_free_preview_used") dataSource.stateFlow.value = PromptAvailability.Used
                if (quota != null) {
                    pendingRequest = null
                    voiceState.update {
                        it.copy(
                            recordingState = RecordingState.Idle,
                            elapsedSeconds = zeroSeconds,
                            isUploading = false,
                            showPaywallSubscription = !quota.isSubscriptionRequired(),
                            showPaywallEntitlement = quota.isSubscriptionRequired(),
                            showRetry = false,
                        )
                    }
                } else {
                    voiceState.update { it.copy(recordingState = RecordingState.Paused, isUploading = false, showRetry = true) }
                    reportErrorEvent(sessionStore, result.error, "صدایت ارسال نشد ولی ضبط حفظ شده است. دوباره «ارسال» را بزن.")
                }
            }
        }
    }
}

/** Counts the recorded seconds, one a second, until the job is cancelled; a running count is replaced. */
private fun AnalysisViewModel.startTimer() {
    job?.cancel()
    job = viewModelScope.launch {
        delay(1000L)
        while (true) {
            voiceState.update { it.copy(elapsedSeconds = it.elapsedSeconds + 1) }
            delay(1000L)
        }
    }
}
