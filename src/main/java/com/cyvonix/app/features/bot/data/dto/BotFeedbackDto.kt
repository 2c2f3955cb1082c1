/*
 * Models feedback on one version of a bot message for kotlinx serialization, mapping snake_case
 * JSON keys to camelCase properties.
 */
package com.cyvonix.app.features.bot.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BotFeedbackDto(
    @SerialName("message_id")
    val messageId: Int,
    val version: Int,
    val reaction: String? = null,
    @SerialName("dislike_reason_ids")
    val dislikeReasonIds: List<Int> = emptyList(),
    val comment: String = "",
)
