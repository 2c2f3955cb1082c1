/*
 * Reply to starting a chat: the new session id plus response text, which is empty if missing.
 */
package com.cyvonix.app.features.advisory.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatStartResponse(
    @SerialName("chat_session_id") val chatSessionId: Int,
    val response: String = "",
)
