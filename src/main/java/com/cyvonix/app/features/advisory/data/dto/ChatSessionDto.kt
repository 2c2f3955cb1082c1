/*
 * Decodes a chat session record; every field except id may be missing or null.
 */
package com.cyvonix.app.features.advisory.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatSessionDto(
    val id: Int,
    val title: String? = null,
    @SerialName("is_closed") val isClosed: Boolean? = null,
    @SerialName("ai_advisor_type") val aiAdvisorType: ChatSessionAdvisorTypeDto? = null,
    @SerialName("created_at") val createdAt: String? = null,
)
