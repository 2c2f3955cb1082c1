/*
 * Selects a stored version of a bot message through the repository and applies the result only on
 * success.
 */
package app.bot.chat

import app.auth2.Success
import kotlinx.coroutines.flow.update

internal suspend fun BotChatViewModel.applyRegenerated(messageId: Int, versionId: Int) {
    val result = repository.selectVersion(messageId, versionId)
    if (result is Success) {
        val message = result.data
        updateMessage(messageId, keepLatestComment(message))
        uiState.update {
            // Merges the message info only while the reply's selected version still equals the
            // returned one.
            if (it.replies[messageId]?.selected == message.version) withMessageInfo(it, message) else it
        }
    }
}
