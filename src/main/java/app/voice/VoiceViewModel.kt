/*
 * Runs one voice call's screen state, with uiState holding the phase, timer, caption and settings.
 * On creation the recorder is started; a denied or unsupported microphone closes the call, and
 * otherwise a ResumeSession (when categoryId is set) or a NewSession built from mode goes to
 * showResult, and a state collector is launched. Audio frames wait in audioQueue until
 * drainFrameQueue sends them, and updateTypewriter reveals assistant captions from timeline in
 * step with playback. endSession closes the call and cancels its jobs, and onCleared calls it.
 */
package app.voice

import app.audio.AudioEngine
import app.audio.StartResult
import app.auth2.ApiResult
import app.util.AudioQueue
import app.voice.session.AudioClipLoader
import app.voice.session.ConnectionConfig
import app.voice.session.NewSession
import app.voice.session.ResumeSession
import app.voice.session.VoiceCommands
import app.voice.session.VoicePassVerifier
import app.voice.session.AudioSender
import app.features.common.AudioBuffer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VoiceViewModel(
    val mode: Int,
    val categoryId: Int?,
    val categoryRepository: VoiceCommands,
    val sessionRepository: VoicePassVerifier,
    val recorder: AudioEngine,
    val tracker: AudioClipLoader,
) : ViewModel() {
    val uiState = MutableStateFlow(
        VoiceCallState(
            phase = OrbPhase.Connecting,
            voiceSessionId = null,
            remainingSeconds = 0,
            muted = false,
            errorMessage = null,
            closeReason = null,
            warningThresholdSeconds = null,
            emergencySecondsGranted = null,
            reconnecting = false,
            connectionLost = false,
            caption = "",
            captionSpeaker = VoiceSpeaker.User,
            captionsEnabled = true,
            settings = VoiceSettingsState(
                open = false,
                loading = false,
                failed = false,
                voices = emptyList(),
                selectedVoiceId = null,
                speed = 1.0f,
                speedMin = 0.7f,
                speedMax = 1.3f,
                previewingVoiceId = null,
            ),
        ),
    )
    val uiStateFlow: StateFlow<VoiceCallState> = uiState.asStateFlow()

    /** The microphone's and the playback's loudness for the orb. */
    val audioLevels = VoiceAudioLevels(recorder, viewModelScope)

    /**
     * A separate scope with its own SupervisorJob, so work launched here is not tied to
     * viewModelScope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val audioQueue = AudioBuffer(8)
    val timeline = AudioQueue()
    var timerJob: Job? = null
    var skipJob: Job? = null
    var timeoutJob: Job? = null
    var hintJob: Job? = null
    var progressJob: Job? = null
    var pendingJob: Job? = null
    var showResultJob: Job? = null
    var isPlaying = false
    /**
     * -1 means no active item, and updateTypewriter treats -1 with idle output as draining.
     */
    var activeIndex = -1
    var skipCount = 0
    var isAnimating = false
    var animationStep = 0
    var displayedText = ""
    var pendingText = ""
    /**
     * startedAtMs, estimatedDurationMs and lastPositionMs place playback within the timeline for
     * updateTypewriter, and clearTimeline zeroes them.
     */
    var startedAtMs = 0L
    var estimatedDurationMs = 0L
    var lastPositionMs = 0L
    var isActive = false
    var stateJob: Job? = null
    /** The voice preview's generation: interruptAndPlayAudio plays and refreshes only for the latest. */
    var closingAttempts = 0

    init {
        viewModelScope.launch {
            when (recorder.start()) {
                StartResult.Started -> Unit
                StartResult.PermissionDenied -> {
                    endSession(VoiceStopReason.MicrophoneDenied); return@launch
                }

                StartResult.Unsupported -> {
                    endSession(VoiceStopReason.Unsupported); return@launch
                }
            }
            val config = if (categoryId != null) ResumeSession(categoryId)
            else NewSession(mode)
            showResult(config)
            // Any earlier timeoutJob is cancelled so that only the new collector stays referenced.
            timeoutJob?.cancel()
            timeoutJob = viewModelScope.launch { VoicePassStateCollector(this@VoiceViewModel).run() }
        }
    }

    // Sends queued frames while the session is open and active within the last 4.5 s;
    // a frame that could not be sent goes back to the front of the queue.
    suspend fun drainFrameQueue() {
        val session = categoryRepository
        while (audioQueue.frames.size > 0 && (session as AudioSender).session != null &&
            session.lastActivityMillis.elapsedNow().inWholeMilliseconds < 4500L
        ) {
            val data = audioQueue.frames.removeFirstOrNull() ?: break
            // audioQueue.size tracks the summed sizes of the queued frames, so every removal and
            // re-insert adjusts it by the frame's size.
            audioQueue.size -= data.size
            if (!session.sendPcm(data)) {
                // Putting the frame back at the front keeps the send order, and the break leaves
                // it for the next drain.
                audioQueue.frames.addFirst(data)
                audioQueue.size += data.size
                break
            }
        }
    }

    suspend fun loadVoicePassOffer() {
        // A failed fetch leaves remainingSeconds as it was.
        when (val result = sessionRepository.fetchPassOffer(null)) {
            is ApiResult.Success -> uiState.update { it.copy(remainingSeconds = result.value.remainingSeconds) }
            is ApiResult.Failure -> Unit
        }
    }

    override fun onCleared() {
        // Read before endSession, which sets the phase to Closed and would make this always true.
        val wasAlreadyClosed = uiState.value.phase == OrbPhase.Closed
        endSession(VoiceStopReason.User)
        scope.launch { CloseVoiceSessionJob(wasAlreadyClosed, this@VoiceViewModel)() }
    }

    fun refreshUiState() {
        // Copies the UI's muted flag onto the recorder.
        recorder.muted = uiState.value.muted
        uiState.update { it.copy(settings = it.settings.copy(previewingVoiceId = null)) }
    }

    fun endSession(reason: VoiceStopReason) {
        // A second call after closing does nothing, so the jobs are cancelled and the close work
        // is launched just once per close.
        if (uiState.value.phase == OrbPhase.Closed) return
        uiState.update {
            it.copy(
                phase = OrbPhase.Closed,
                closeReason = reason,
                reconnecting = false,
                connectionLost = false,
            )
        }
        isActive = false
        cancelPendingJobs()
        audioQueue.frames.clear()
        audioQueue.size = 0
        skipJob?.cancel()
        skipJob = null
        stateJob?.cancel()
        timerJob?.cancel()
        timeoutJob?.cancel()
        showResultJob?.cancel()
        // Launched on scope rather than viewModelScope, so this work does not depend on the
        // ViewModel's own scope.
        scope.launch(block = VoiceCallLoadCoroutine(this))
    }

    fun showResult(config: ConnectionConfig) {
        // Cancels any earlier showResultJob before replacing it.
        showResultJob?.cancel()
        showResultJob = viewModelScope.launch { ConnectionCollectJob(this@VoiceViewModel, config) }
    }

    /**
     * Stops the caption animation and the hint, progress and pending jobs, nulling each one so
     * that later checks see it gone.
     */
    fun cancelPendingJobs() {
        isAnimating = false
        animationStep = 0
        hintJob?.cancel()
        hintJob = null
        progressJob?.cancel()
        progressJob = null
        pendingJob?.cancel()
        pendingJob = null
    }

    fun updateTypewriter(): Boolean {
        // Draining means there is no active item and the recorder reports no output, so the
        // position jumps to Long.MAX_VALUE and every segment shows in full.
        val draining = activeIndex == -1 && !recorder.outputActiveFlow.value
        val position = if (draining) Long.MAX_VALUE else
            (recorder.getPlaybackPositionMs() - startedAtMs)
                .coerceIn(lastPositionMs, maxOf(lastPositionMs, estimatedDurationMs))
        lastPositionMs = position
        val caption = buildString {
            for (segment in timeline.segments) {
                if (position >= segment.end) {
                    append(segment.text)
                } else {
                    if (position > segment.start) {
                        // Example: segments "Hello" at 0–1000 ms and "world!" at 1000–3000 ms at
                        // position 2000 give fraction 0.5 and 3 kept characters, so the caption is
                        // "Hellowor".
                        val fraction =
                            (position - segment.start).toDouble() / (segment.end - segment.start)
                        val kept = (segment.text.length * fraction).toInt()
                        append(segment.text.substring(0, kept))
                    }
                    break
                }
            }
        }
        // Empty or unchanged captions skip the state update, so collectors only see new text.
        if (caption.isNotEmpty() && caption != displayedText) {
            displayedText = caption
            uiState.update { it.copy(caption = caption, captionSpeaker = VoiceSpeaker.Assistant) }
        }
        val lastEnd = timeline.segments.lastOrNull()?.end ?: 0L
        // True while an item is active or playback has not reached the last segment's end; with no
        // segments lastEnd is 0.
        return (activeIndex != -1 || position < lastEnd)
    }

    fun clearTimeline() {
        // Resets everything updateTypewriter reads, so the next captions start from an empty
        // timeline.
        timerJob?.cancel()
        timerJob = null
        timeline.segments.clear()
        timeline.activeTurn = null
        estimatedDurationMs = 0L
        startedAtMs = 0L
        lastPositionMs = 0L
        displayedText = ""
        pendingText = ""
    }

    fun skipCurrent() {
        // Only acts while skipJob is set, and clearing it makes a second call return here.
        if (skipJob == null) return
        skipJob = null
        skipCount++
        recorder.flushPlayback()
        // Reapplies the muted flag and clears the voice preview after the flush.
        refreshUiState()
    }

    companion object {
        /**
         * Delays in milliseconds, rising from 250 ms to 5 s.
         */
        val BACKOFF_DELAYS_MS =
            longArrayOf(250L, 1000L, 2000L, 3000L, 5000L)
    }
}
