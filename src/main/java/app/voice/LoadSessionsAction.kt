/*
 * Suspending action that fetches voice sessions from the view model's verifier and folds the
 * outcome into the archive state. On Success it replaces sessions and clears both loading and
 * failed. On Failure it clears loading, sets failed and keeps the previous sessions. Each branch
 * is a compare-and-set loop that rereads the state until no concurrent writer has changed it in
 * between, and neither branch touches deleting.
 */
package app.voice

import app.auth2.Failure
import app.auth2.Success
import com.cyvonix.app.features.voice.data.dto.VoiceSessionDto
import kotlinx.coroutines.CoroutineScope

internal class LoadSessionsAction(
    private val viewModel: VoiceSessionsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.verifier.getVoiceSessions()
        when (result) {
            is Success -> {
                // The success payload is assumed to be a list of VoiceSessionDto; the cast is
                // unchecked.
                val sessions = result.value as List<VoiceSessionDto>
                do {
                    val current = viewModel.state.value as VoiceArchiveState
                } while (!viewModel.state.compareAndSet(
                        current,
                        current.copy(
                            loading = false,
                            failed = false,
                            sessions = sessions,
                        ),
                    )
                )
            }

            is Failure -> {
                do {
                    val current = viewModel.state.value as VoiceArchiveState
                } while (!viewModel.state.compareAndSet(
                        current,
                        current.copy(
                            loading = false,
                            failed = true,
                        ),
                    )
                )
            }
        }
    }
}
