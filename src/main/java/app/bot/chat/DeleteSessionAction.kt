/*
 * Deletes one chat session through the view model's remote and updates sessionsState to match:
 * success shows a non-error toast and drops the session, while failure only clears its deleting
 * mark.
 */
package app.bot.chat

import app.auth2.Failure
import app.auth2.Success
import app.flow.Toast
import kotlinx.coroutines.flow.update

class DeleteSessionAction(
  val viewModel: BotHistoryViewModel,
  val sessionId: Int,
  val callback: (Int) -> Unit,
) {
  suspend operator fun invoke() {
    when (val result = viewModel.remote.deleteBot(sessionId = sessionId)) {
      is Success -> {
        viewModel.toasts.events.tryEmit(Toast(message = "گفتگو با موفقیت حذف شد.", isError = false))
        viewModel.sessionsState.update { state ->
          state.copy(
            sessions = state.sessions.filterNot { session -> session.id == sessionId },
            deleting = state.deleting - sessionId,
          )
        }
        // Called only on success, after sessionsState no longer lists the session.
        callback(sessionId)
      }
      is Failure -> viewModel.sessionsState.update { state -> state.copy(deleting = state.deleting - sessionId) }
    }
  }
}
