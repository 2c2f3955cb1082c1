/*
 * One chat history entry decoded from JSON; snake_case keys map to camelCase fields, and every
 * field is optional.
 */
package com.cyvonix.app.features.advisory.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatHistoryMessageDto(
    val sender: String = "AI",
    val content: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("audio_file") val audioFile: String? = null,
    @SerialName("message_type") val messageType: String? = null,
)
