package app.voice

import androidx.lifecycle.viewModelScope
import app.audio.AudioEngine
import app.auth2.ApiResult
import app.voice.session.AudioClipLoader
import app.voice.session.NewSession
import app.voice.session.ResumeSession
import app.voice.session.VoiceSample
import app.voice.session.setVoice
import com.cyvonix.app.features.voice.data.dto.VoiceOptionDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// What the voice call screen's controls do (VoiceCallScreen reaches them as function references).

/** Opens the settings sheet; the voices load the first time. */
fun VoiceViewModel.openSettings() {
    uiState.update { it.copy(settings = it.settings.copy(open = true)) }
    val settings = uiState.value.settings
    if (settings.voices.isEmpty() && !settings.loading) loadVoices()
}

/** Closes the settings sheet; a playing sample stops with it. */
fun VoiceViewModel.closeSettings() {
    uiState.update { it.copy(settings = it.settings.copy(open = false)) }
    if (uiState.value.settings.previewingVoiceId != null) recorder.flushPlayback()
    refreshUiState()
}

/** Mutes or unmutes the microphone. */
fun VoiceViewModel.toggleMute() {
    uiState.update { it.copy(muted = !it.muted) }
    refreshUiState()
}

fun VoiceViewModel.toggleCaptions() {
    uiState.update { it.copy(captionsEnabled = !it.captionsEnabled) }
}

/** The assistant's voices and speed for this assistant type. */
fun VoiceViewModel.loadVoices() {
    uiState.update { it.copy(settings = it.settings.copy(loading = true, failed = false)) }
    viewModelScope.launch {
        when (val result = sessionRepository.fetchVoices(mode)) {
            is ApiResult.Success -> {
                val options = result.value
                uiState.update {
                    it.copy(
                        settings = it.settings.copy(
                            loading = false,
                            voices = options.voices,
                            selectedVoiceId = options.selectedVoice,
                            speed = options.speed,
                            speedMin = options.speedMin,
                            speedMax = options.speedMax,
                        ),
                    )
                }
            }
            is ApiResult.Failure -> uiState.update { it.copy(settings = it.settings.copy(loading = false, failed = true)) }
        }
    }
}

/** Picks a voice; the session takes it from the next turn. */
fun VoiceViewModel.selectVoice(voiceId: Int) {
    uiState.update { it.copy(settings = it.settings.copy(selectedVoiceId = voiceId)) }
    viewModelScope.launch { selectCategorySuspend(voiceId) }
}

fun VoiceViewModel.selectSpeed(speed: Float) {
    uiState.update { it.copy(settings = it.settings.copy(speed = speed)) }
    viewModelScope.launch { categoryRepository.setVoice(speed = speed) }
}

/**
 * Plays a voice's sample through interruptAndPlayAudio, or stops it when it is the one playing. Each tap starts a
 * new preview generation (closingAttempts), so only the latest preview plays and refreshes.
 */
fun VoiceViewModel.previewVoice(option: VoiceOptionDto) {
    val generation = ++closingAttempts
    if (uiState.value.settings.previewingVoiceId == option.id) {
        recorder.flushPlayback()
        refreshUiState()
        return
    }
    val url = option.sampleUrl ?: return
    viewModelScope.launch { interruptAndPlayAudio(this@previewVoice, url, generation, option) }
}

// The names interruptAndPlayAudio reads.

val VoiceViewModel.state: MutableStateFlow<VoiceCallState> get() = uiState

/** The caption turn playing (-1: none), as SessionEventCollector keeps it. */
var VoiceViewModel.expandedCaptionIndex: Int
    get() = activeIndex
    set(value) {
        activeIndex = value
    }

fun VoiceViewModel.refreshVisibility() = refreshUiState()

fun AudioEngine.playbackPositionMs(): Long = getPlaybackPositionMs()

suspend fun AudioClipLoader.fetchSample(url: String): VoiceSample? = loadClip(url)

val VoiceSample.samples: ShortArray get() = pcm

/** Connects again after the connection was lost, resuming the session when there is one. */
fun VoiceViewModel.retryConnection() {
    uiState.update { it.copy(connectionLost = false, reconnecting = true, errorMessage = null) }
    val sessionId = uiState.value.voiceSessionId
    showResult(if (sessionId != null) ResumeSession(sessionId) else NewSession(mode))
}
