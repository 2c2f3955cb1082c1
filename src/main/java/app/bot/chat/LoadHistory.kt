/*
 * Loads a chat session's history and rebuilds the whole UI state from it, or ends loading with a
 * failure flag. Blank messages are dropped first, so the chat list and the reply versions come
 * from the same messages. A closed session forces the "close" response mode and shows no quick
 * replies.
 */
package app.bot.chat

import app.auth2.Failure
import app.auth2.Success
import app.chat.ChatUiMessage
import kotlinx.coroutines.flow.update

internal suspend fun BotChatViewModel.loadHistory(sessionId: Int) {
    val result = repository.getHistoryDetail(sessionId)
    if (result is Success) {
        val detail = result.data
        // Either the closed flag or a "close" mode closes the session.
        val isClosed = detail.isClosed || detail.responseMode == "close"
        // For example, an open session with no mode gets "input_only".
        val responseMode = if (isClosed) "close" else detail.responseMode ?: "input_only"
        val visibleMessages = detail.messages.filter { it.message.isNotBlank() }
        val messages = visibleMessages.map { msg ->
            ChatUiMessage(
                fromUser = msg.sender == "USER",
                text = msg.message,
                id = if (msg.sender == "USER") null else msg.id,
            )
        }
        // Reply versions of bot messages, keyed by message id.
        val replies = visibleMessages.mapNotNull { m ->
            val messageId = m.id ?: return@mapNotNull null
            // User messages and bot messages with no versions get no reply entry; a missing
            // selected version defaults to 1.
            if (m.sender == "USER" || m.versions.isEmpty()) return@mapNotNull null
            BotReply(
                messageId = messageId,
                selected = m.selectedVersion ?: 1,
                canRegenerate = m.canRegenerate,
                versions = m.versions.map {
                    BotReplyVersion(
                        version = it.version,
                        text = it.message,
                        reaction = it.reaction,
                        dislikeReasonIds = it.dislikeReasonIds,
                        comment = it.comment,
                    )
                },
            )
        }.associateBy { it.messageId }

        // Builds a new state rather than copying, so input, sending and other fields go back to
        // their defaults.
        uiState.value = UiState(
            loading = false,
            messages = messages,
            sessionId = detail.id,
            quickReplies = if (isClosed) emptyList() else detail.quickReplies,
            responseMode = responseMode,
            isClosed = isClosed,
            replies = replies,
        )
    }
    // On failure the existing messages stay as they are.
    if (result is Failure) {
        uiState.update { it.copy(loading = false, failed = true) }
    }
}
