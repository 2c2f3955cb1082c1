package app.voice

import app.auth2.ApiResult
import kotlinx.coroutines.flow.update

/**
 * Either result clears loading; a failure keeps the previous session rather than clearing it.
 */
internal suspend fun VoiceSessionViewModel.loadSessionSuspend() {
    when (val result = repository.getSession(sessionId)) {
        is ApiResult.Success -> {
            state.update { it.copy(loading = false, failed = false, session = result.value) }
        }

        is ApiResult.Failure -> {
            state.update { it.copy(loading = false, failed = true) }
        }
    }
}
