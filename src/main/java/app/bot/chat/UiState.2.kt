package app.bot.chat

import app.chat.ChatUiMessage
import com.cyvonix.app.features.bot.data.dto.BotRecommendedContentDto

/**
 * Immutable snapshot of the chat screen. sessionId stays null until a start or load returns
 * messages, and replies maps a message id to its reply.
 */
data class UiState(
    val loading: Boolean = false,
    val failed: Boolean = false,
    val messages: List<ChatUiMessage> = emptyList(),
    val input: String = "",
    val sending: Boolean = false,
    val sessionId: Int? = null,
    val quickReplies: List<String> = emptyList(),
    val responseMode: String? = null,
    val recommendedModule: String? = null,
    val recommendedContent: BotRecommendedContentDto? = null,
    val isClosed: Boolean = false,
    val replies: Map<Int, BotReply> = emptyMap(),
    val copiedMessageId: Int? = null,
    val regeneratingMessageId: Int? = null,
    val dislikeTarget: DislikeTarget? = null,
    val submittingDislike: Boolean = false
)
