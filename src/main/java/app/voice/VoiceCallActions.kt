package app.voice

import androidx.lifecycle.viewModelScope
import app.auth2.ApiResult
import app.voice.session.NewSession
import app.voice.session.ResumeSession
import app.voice.session.setVoice
import com.cyvonix.app.features.voice.data.dto.VoiceOptionDto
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

/** Plays a voice's sample, or stops it when it is the one playing. */
fun VoiceViewModel.previewVoice(option: VoiceOptionDto) {
    val playing = uiState.value.settings.previewingVoiceId
    recorder.flushPlayback()
    if (playing == option.id) {
        refreshUiState()
        return
    }
    val url = option.sampleUrl ?: return
    uiState.update { it.copy(settings = it.settings.copy(previewingVoiceId = option.id)) }
    viewModelScope.launch {
        val sample = tracker.loadClip(url)
        if (sample == null || uiState.value.settings.previewingVoiceId != option.id) return@launch
        recorder.enqueuePcm(resampleTo24k(sample.pcm, sample.sampleRate))
    }
}

/** Playback runs at 24 kHz: other rates take the nearest earlier source sample (as the call's previews do). */
private fun resampleTo24k(pcm: ShortArray, rate: Int): ShortArray {
    if (rate == 24000 || rate <= 0 || pcm.isEmpty()) return pcm
    val outLen = ((pcm.size.toLong() * 24000L) / rate.toLong()).toInt().coerceAtLeast(1)
    return ShortArray(outLen) { i -> pcm[((i.toLong() * rate.toLong()) / 24000L).toInt().coerceAtMost(pcm.size - 1)] }
}

/** Connects again after the connection was lost, resuming the session when there is one. */
fun VoiceViewModel.retryConnection() {
    uiState.update { it.copy(connectionLost = false, reconnecting = true, errorMessage = null) }
    val sessionId = uiState.value.voiceSessionId
    showResult(if (sessionId != null) ResumeSession(sessionId) else NewSession(mode))
}
