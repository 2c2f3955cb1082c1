/*
 * Decodes a JSON reply with kotlinx.serialization into sku, payload, order reference, prices,
 * minutes and expiry fields. Snake_case keys map to camelCase properties through SerialName.
 */
package com.cyvonix.app.features.voice.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing key decodes to an empty string, zero, false or null
 * instead of failing.
 */
@Serializable
data class VoiceStoreInitResponse(
    val sku: String = "",
    val payload: String = "",
    @SerialName("order_ref") val orderRef: String = "",
    @SerialName("dynamic_price_token") val dynamicPriceToken: String? = null,
    @SerialName("price_rial") val priceRial: Long = 0,
    @SerialName("original_price_rial") val originalPriceRial: Long = 0,
    val minutes: Int = 0,
    @SerialName("voice_assistant_type") val voiceAssistantType: Int? = null,
    @SerialName("discount_code") val discountCode: String? = null,
    @SerialName("expires_in_seconds") val expiresInSeconds: Int = 0,
    @SerialName("is_free") val isFree: Boolean = false,
    val activated: Boolean = false,
)
