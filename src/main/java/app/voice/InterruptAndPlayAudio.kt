package app.voice

import app.auth2.HttpClientFactory
import app.voice.session.AudioSender
import com.cyvonix.app.features.voice.data.dto.VoiceOptionDto
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Stops whatever is playing, tells the server the turn was interrupted by a preview, then plays
 * [text] in [option]'s voice, resampled to 24 kHz. Once the clip has had time to finish, the
 * player is refreshed, as long as [generation] is still the current one.
 */
internal suspend fun interruptAndPlayAudio(
    player: VoiceViewModel,
    text: String,
    generation: Int,
    option: VoiceOptionDto,
) {
    val state = player.state
    val recorder = player.recorder
    // Only a speaking orb has a position worth reporting; otherwise the interrupt says 0 ms were
    // played. It is read before the flush below.
    val cutAtMs = if (state.value.phase == OrbPhase.Speaking) {
        recorder.playbackPositionMs().toLong()
    } else 0L
    recorder.flushPlayback()
    player.expandedCaptionIndex = -1
    player.clearTimeline()
    // A closed orb stays closed; any other phase goes back to Listening with an empty caption.
    if (state.value.phase != OrbPhase.Closed) {
        state.update {
            it.copy(
                phase = OrbPhase.Listening,
                caption = "",
            )
        }
    }
    val sender = player.categoryRepository as AudioSender
    val message = buildJsonObject {
        put("type", "interrupt")
        put("reason", "preview")
        put("played_ms", cutAtMs)
    }
    sender.sendText(
        HttpClientFactory.json.encodeToString(JsonObject.serializer(), message),
    )
    val audio = player.tracker.fetchSample(text)
    if (audio == null || generation != player.closingAttempts) {
        // No clip, or a newer preview has started: only the current generation refreshes.
        if (generation == player.closingAttempts) player.refreshVisibility()
        return
    }
    val rate = audio.sampleRate
    // Clips already at 24 kHz, with a rate of zero or less, or with no samples are played as they
    // are.
    val previewPcm = if (rate == 24000 || rate <= 0 || audio.samples.isEmpty()) {
        audio.samples
    } else {
        // Long math keeps size * 24000 from overflowing Int. For example, 16,000 samples at 16 kHz
        // give 24,000 samples, and at least one is always kept.
        val outLen = ((audio.samples.size.toLong() * 24000L) / rate.toLong())
            .toInt().coerceAtLeast(1)
        val resampled = ShortArray(outLen)
        for (i in 0 until outLen) {
            // Takes the nearest earlier source sample with no interpolation; at 16 kHz, output 1
            // maps to source 0. The clamp keeps the index in range.
            val srcIdx = ((i.toLong() * rate.toLong()) / 24000L).toInt()
                .coerceAtMost(audio.samples.size - 1)
            resampled[i] = audio.samples[srcIdx]
        }
        resampled
    }
    state.update { it.copy(settings = it.settings.copy(previewingVoiceId = option.id)) }
    recorder.muted = true
    recorder.enqueuePcm(previewPcm)
    // For example, 24,000 samples give 1,000 ms plus 250 ms of slack, so 1,250 ms.
    val durationMs = (previewPcm.size * 1000L / 24_000L) + 250L
    // Cancellation also reaches the finally block, so a current preview that is cancelled still
    // refreshes.
    try {
        delay(durationMs)
    } finally {
        // Only the preview that is still current refreshes the player.
        if (generation == player.closingAttempts) player.refreshVisibility()
    }
}
