/*
 * Regenerates a bot message through the repository and applies the outcome only while the same
 * session is still shown. Success stores the new version and text and clears the regenerating
 * marker. Failure reports the error and restores the quick replies the caller saved.
 */
package app.bot.chat

import app.auth2.Failure
import app.auth2.Success
import kotlinx.coroutines.flow.update

internal suspend fun BotChatViewModel.refreshMessage(messageId: Int, sessionId: Int, previousQuickReplies: List<String>) {
    val result = repository.regenerateMessage(messageId)
    if (result is Success) {
        val message = result.data
        if (uiState.value.sessionId == sessionId) {
            updateMessage(messageId, selectVersion(message))
            uiState.update {
                withMessageInfo(it, message).copy(
                    messages = updateBotMessage(messageId, message.message, it.messages),
                    regeneratingMessageId = null,
                )
            }
        }
    }
    if (result is Failure) {
        val error = result.error
        if (uiState.value.sessionId == sessionId) {
            sessionHolder.handleError(error)
            uiState.update { it.copy(regeneratingMessageId = null, quickReplies = previousQuickReplies) }
        }
    }
}
