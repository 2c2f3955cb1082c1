/*
 * Sends one user text for a chat to the bot repository and folds the reply into the view model's
 * shared state. It reads and writes the view model's botRepository, mutableState and job directly.
 * On success it appends the bot reply and may close the chat. On failure it rolls back the message
 * list.
 */
package app.packages.ui2

import androidx.lifecycle.viewModelScope
import app.auth2.ApiResult
import app.chat.ChatUiMessage
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BotMessageLoader(
    private val viewModel: BotChatViewModel,
    private val chatId: Int,
    private val text: String,
) {

    suspend fun load() {
        val r = viewModel.botRepository.continueBot(chatId, text, false)
        when (r) {
            is ApiResult.Success -> {
                val ans = r.value
                // isClosed and intakeDone are each ORed with their old value, so they only ever
                // switch on here. A later reply with packageIntakeCompleted false never reopens a
                // closed chat.
                viewModel.mutableState.update { s ->
                    s.copy(
                        messages = s.messages + ChatUiMessage(
                            fromUser = false,
                            text = ans.message,
                            id = ans.messageId
                        ),
                        sending = false,
                        isClosed = s.isClosed || ans.packageIntakeCompleted || ans.responseMode == "close",
                        intakeDone = s.intakeDone || ans.packageIntakeCompleted
                    )
                }
                if (ans.packageIntakeCompleted) {
                    viewModel.viewModelScope.launch {
                        viewModel.refresh()
                    }
                    // Any earlier refresh held in job is cancelled before the new one is stored,
                    // so job only tracks the latest refresh.
                    viewModel.job?.cancel()
                    viewModel.job = viewModel.viewModelScope.launch {
                        viewModel.refresh()
                    }
                }
            }
            is ApiResult.Failure -> viewModel.mutableState.update {
                // On failure the last message is removed, and a blank input is filled from
                // text.
                it.copy(
                    messages = it.messages.dropLast(1),
                    input = if (it.input.isBlank()) text else it.input,
                    sending = false
                )
            }
        }
    }
}
