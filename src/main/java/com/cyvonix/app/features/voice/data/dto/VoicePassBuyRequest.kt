/*
 * Request body carrying payment type, plan, assistant type and an optional discount code, with
 * snake_case JSON keys.
 */
package com.cyvonix.app.features.voice.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only paymentType has a non-null default; every other field defaults to null.
 */
@Serializable
data class VoicePassBuyRequest(
    @SerialName("payment_type")
    val paymentType: String = "zibal",
    val plan: Int? = null,
    @SerialName("voice_assistant_type")
    val voiceAssistantType: Int? = null,
    @SerialName("discount_code")
    val discountCode: String? = null,
)
