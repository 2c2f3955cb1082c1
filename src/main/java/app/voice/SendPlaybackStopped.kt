/*
 * Builds a playback_stopped JSON message holding the turn number and played time, encodes it with
 * the shared Json instance, and sends it as text through the player's repository.
 */
package app.voice

import app.auth2.HttpClientFactory
import app.voice.session.AudioSender
import app.voice.session.Interrupted
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Tells the server how much of [turn] was played before playback stopped.
 */
internal suspend fun sendPlaybackStopped(player: VoiceViewModel, turn: Interrupted, playedMs: Long) {
    // Requires categoryRepository to be an AudioSender, or the cast throws ClassCastException.
    val sender = player.categoryRepository as AudioSender
    val stopped = buildJsonObject {
        put("type", "playback_stopped")
        put("turn", turn.turn)
        // A negative time is sent as zero, so -40 becomes 0.
        put("played_ms", playedMs.coerceAtLeast(0L))
    }
    sender.sendText(
        HttpClientFactory.json.encodeToString(JsonObject.serializer(), stopped)
    )
}
