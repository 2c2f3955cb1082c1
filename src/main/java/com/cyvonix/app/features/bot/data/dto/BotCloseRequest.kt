/*
 * Request body that names the session to close, serialized as a single session_id JSON key.
 */
package com.cyvonix.app.features.bot.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class BotCloseRequest(
    @SerialName("session_id")
    val sessionId: Int
)
