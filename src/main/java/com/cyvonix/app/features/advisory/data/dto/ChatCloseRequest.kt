/*
 * Request body for closing a chat session, keyed as chat_session_id in JSON.
 */
package com.cyvonix.app.features.advisory.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatCloseRequest(
    @SerialName("chat_session_id") val chatSessionId: Int,
)
