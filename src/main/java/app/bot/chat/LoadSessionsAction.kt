/*
 * Fetches the chat history for the view model's botId into sessionsState; either outcome ends
 * loading, and failure sets failed while leaving the earlier sessions unchanged.
 */
package app.bot.chat

import app.auth2.Failure
import app.auth2.Success
import kotlinx.coroutines.flow.update

class LoadSessionsAction(
  val viewModel: BotHistoryViewModel,
) {
  suspend operator fun invoke() {
    when (val result = viewModel.remote.getHistory(botId = viewModel.botId)) {
      is Success -> viewModel.sessionsState.update { it.copy(loading = false, sessions = result.value) }
      is Failure -> viewModel.sessionsState.update { it.copy(loading = false, failed = true) }
    }
  }
}
