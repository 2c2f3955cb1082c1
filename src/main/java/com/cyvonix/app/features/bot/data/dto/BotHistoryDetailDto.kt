/*
 * Models one bot history entry and its messages for kotlinx serialization.
 */
package com.cyvonix.app.features.bot.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required. Keys missing from the JSON fall back to their defaults, so isClosed reads
 * false when it is omitted.
 */
@Serializable
data class BotHistoryDetailDto(
    val id: Int,
    @SerialName("is_closed")
    val isClosed: Boolean = false,
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("response_mode")
    val responseMode: String? = null,
    @SerialName("quick_replies")
    val quickReplies: List<String> = emptyList(),
    val messages: List<BotHistoryMessageDto> = emptyList(),
)
