/*
 * Feedback settings decoded from JSON, holding the dislike reasons as BotDislikeReasonDto entries;
 * a missing key decodes as disabled with no reasons.
 */
package com.cyvonix.app.features.bot.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BotFeedbackConfigDto(
    @SerialName("enabled")
    val enabled: Boolean = false,
    @SerialName("dislike_reasons")
    val dislikeReasons: List<BotDislikeReasonDto> = emptyList()
)
