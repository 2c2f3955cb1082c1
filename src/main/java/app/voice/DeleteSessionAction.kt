/*
 * Suspending action that deletes one session through the view model's verifier and then updates
 * the shared archive state. The id always leaves the deleting set, but the session leaves the list
 * only when the result is Success.
 */
package app.voice

import app.auth2.Success
import kotlinx.coroutines.CoroutineScope

internal class DeleteSessionAction(
    private val viewModel: VoiceSessionsViewModel,
    private val sessionId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The delete request runs once, before the loop, so retries only recompute the new state
        // and never repeat the request.
        val result = viewModel.verifier.deleteSession(sessionId)
        // Retry until the update is applied to an unchanged state.
        do {
            val current = viewModel.state.value as VoiceArchiveState
            val updated = buildSet {
                addAll(current.deleting)
                remove(sessionId)
            } as Set<Int>
            val remaining = if (result is Success) {
                current.sessions.filter { it.id != sessionId }
            } else {
                current.sessions
            }
        } while (!viewModel.state.compareAndSet(
                current,
                current.copy(
                    sessions = remaining,
                    deleting = updated,
                ),
            )
        )
    }
}
