/*
 * Reply to a sent message; missing response text decodes as an empty string.
 */
package com.cyvonix.app.features.advisory.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class ChatSendMessageResponse(
    val response: String = "",
)
