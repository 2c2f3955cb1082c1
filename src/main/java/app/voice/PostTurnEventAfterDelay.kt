package app.voice

import app.voice.session.ResumeSession
import kotlinx.coroutines.delay

/**
 * Waits [delayMs], then hands [turn] to the player as a [ResumeSession] result.
 */
private suspend fun postTurnEventAfterDelay(player: VoiceViewModel, delayMs: Long, turn: Int?) {
    // Cancelling during the wait means no result is shown; a null turn is passed on as null.
    delay(delayMs)
    player.showResult(ResumeSession(turn))
}
