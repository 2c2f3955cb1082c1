/*
 * Holds the bot chat screen's state as one immutable value, which the chat functions replace with
 * copies.
 */
package app.bot.chat

import app.chat.ChatUiMessage
import com.cyvonix.app.features.bot.data.dto.BotRecommendedContentDto

/**
 * Defaults describe a chat that is still loading and has no session yet. Replies are keyed by
 * message id, and responseMode starts as "input_only", the same mode loadHistory uses when a
 * session has none.
 */
data class UiState(
    val loading: Boolean = true,
    val failed: Boolean = false,
    val messages: List<ChatUiMessage> = emptyList(),
    val input: String = "",
    val sending: Boolean = false,
    val sessionId: Int? = null,
    val quickReplies: List<String> = emptyList(),
    val responseMode: String = "input_only",
    val recommendedModule: String? = null,
    val recommendedContent: BotRecommendedContentDto? = null,
    val isClosed: Boolean = false,
    val replies: Map<Int, BotReply> = emptyMap(),
    val copiedMessageId: Int? = null,
    val regeneratingMessageId: Int? = null,
    val dislikeTarget: DislikeTarget? = null,
    val submittingDislike: Boolean = false,
)
