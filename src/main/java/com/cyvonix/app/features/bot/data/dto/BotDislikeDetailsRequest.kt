/*
 * Request body with the details of a dislike: a version number, the ids of the chosen reasons and
 * a free-text comment, each sent under its snake_case key.
 */
package com.cyvonix.app.features.bot.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class BotDislikeDetailsRequest(
    @SerialName("version")
    val version: Int,
    @SerialName("reason_ids")
    val reasonIds: List<Int>,
    @SerialName("comment")
    val comment: String
)
