/*
 * Counts uiState's remainingSeconds down once per second, never below zero, and returns when the
 * phase is Closed or the count reaches zero; a closed state is left untouched by the update.
 */
package app.voice

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun VoiceViewModel.countdownSuspend() {
    if (uiState.value.phase == OrbPhase.Closed || uiState.value.remainingSeconds <= 0) return
    delay(1000)
    while (true) {
        uiState.update { state ->
            if (state.phase == OrbPhase.Closed) state else state.copy(remainingSeconds = (state.remainingSeconds - 1).coerceAtLeast(0))
        }
        if (uiState.value.phase == OrbPhase.Closed || uiState.value.remainingSeconds <= 0) return
        delay(1000)
    }
}
