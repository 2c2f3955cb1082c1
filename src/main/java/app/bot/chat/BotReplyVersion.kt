/*
 * One generated text of a bot reply, with its reaction, dislike reasons, comment and optional
 * message.
 */
package app.bot.chat

import com.cyvonix.app.features.bot.data.dto.BotMessageDto

data class BotReplyVersion(
    val version: Int,
    val text: String,
    val reaction: String?,
    val dislikeReasonIds: List<Int>,
    val comment: String,
    val turn: BotMessageDto? = null
)
