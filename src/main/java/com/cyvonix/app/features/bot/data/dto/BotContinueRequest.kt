/*
 * Request body sending one message into an existing session; each property maps to a snake_case
 * JSON key, and all three must be supplied.
 */
package com.cyvonix.app.features.bot.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class BotContinueRequest(
    @SerialName("session_id")
    val sessionId: Int,
    @SerialName("message")
    val message: String,
    @SerialName("message_kind")
    val messageKind: String
)
