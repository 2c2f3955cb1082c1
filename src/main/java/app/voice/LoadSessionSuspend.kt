/*
 * Fetches the holder's session by sessionId and writes the outcome into state: success stores the
 * session and failure sets failed, and both clear loading. LoadSessionSuspend wraps that call as a
 * suspend lambda on CoroutineScope and ignores both the scope and the completion argument.
 */
package app.voice

import app.auth2.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal suspend fun VoiceStateHolder.loadSessionSuspend() {
    when (val result = repository.fetchSession(sessionId)) {
        is ApiResult.Success -> {
            state.update { it.copy(loading = false, failed = false, session = result.value) }
        }

        is ApiResult.Failure -> {
            state.update { it.copy(loading = false, failed = true) }
        }
    }
}

/** VoiceStateHolder.resetState's load, as the holder launches it (new LoadSessionSuspend(holder, null)). */
internal class LoadSessionSuspend(
    private val holder: VoiceStateHolder,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = holder.loadSessionSuspend()
}
