/*
 * One dislike reason as decoded from JSON; id must be present, while a missing title falls back to
 * its default.
 */
package com.cyvonix.app.features.bot.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BotDislikeReasonDto(
    @SerialName("id")
    val id: Int,
    @SerialName("title")
    val title: String = ""
)
