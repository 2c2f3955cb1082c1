/*
 * Request body for sending one chat message, with the session id serialized as chat_session_id.
 */
package com.cyvonix.app.features.advisory.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatSendMessageRequest(
    @SerialName("chat_session_id") val chatSessionId: Int,
    val message: String,
)
