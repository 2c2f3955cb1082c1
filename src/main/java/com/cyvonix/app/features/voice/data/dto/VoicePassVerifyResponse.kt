/*
 * Every field has a default, so a response missing keys still decodes, with status false, zero
 * remaining seconds and a null expiry.
 */
package com.cyvonix.app.features.voice.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VoicePassVerifyResponse(
    val status: Boolean = false,
    val message: String = "",
    @SerialName("remaining_seconds") val remainingSeconds: Int = 0,
    @SerialName("expires_at") val expiresAt: String? = null
)
