/*
 * Clears the copied-message marker after two seconds, unless it now names another message.
 */
package app.bot.chat

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

private suspend fun BotChatViewModel.clearCopiedMessage(messageId: Int) {
    delay(2_000)
    uiState.update { current ->
        if (current.copiedMessageId == messageId) current.copy(copiedMessageId = null) else current
    }
}
