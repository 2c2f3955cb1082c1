/*
 * Serializes a single payment identifier under the snake_case JSON key payment_id.
 */
package com.cyvonix.app.features.voice.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VoicePassVerifyRequest(
    @SerialName("payment_id") val paymentId: String,
)
