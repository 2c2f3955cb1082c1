package app.voice

import kotlinx.coroutines.delay

/**
 * Waits a minute, then ends the session as disconnected.
 */
internal suspend fun disconnectAfterDelay(player: VoiceViewModel) {
    // If this coroutine is cancelled during the wait, the session is never ended.
    delay(60_000)
    player.endSession(VoiceStopReason.Disconnected)
}
