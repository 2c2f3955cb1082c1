/*
 * Models one bot history message and its versions for kotlinx serialization.
 */
package com.cyvonix.app.features.bot.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty JSON object decodes to a message with sender "AI", a
 * blank message and a null id.
 */
@Serializable
data class BotHistoryMessageDto(
    val id: Int? = null,
    val sender: String = "AI",
    val message: String = "",
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("selected_version")
    val selectedVersion: Int? = null,
    @SerialName("can_regenerate")
    val canRegenerate: Boolean = false,
    val versions: List<BotHistoryMessageVersionDto> = emptyList(),
)
