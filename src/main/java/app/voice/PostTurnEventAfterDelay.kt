package app.voice

import app.voice.session.ResumeSession
import kotlinx.coroutines.delay

/**
 * Waits [delayMs], then hands [turn] to the player as a [ResumeSession] result.
 */
internal suspend fun postTurnEventAfterDelay(player: VoiceViewModel, delayMs: Long, turn: Int) {
    // Cancelling during the wait means no result is shown.
    delay(delayMs)
    player.showResult(ResumeSession(turn))
}
