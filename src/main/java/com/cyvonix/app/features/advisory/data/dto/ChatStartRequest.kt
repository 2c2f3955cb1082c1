/*
 * Request body that starts a chat, serialized with snake_case keys.
 */
package com.cyvonix.app.features.advisory.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatStartRequest(
    @SerialName("ai_advisor_type") val aiAdvisorType: Int,
    @SerialName("initial_message") val initialMessage: String,
)
