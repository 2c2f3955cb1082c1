/*
 * Models one voice pass plan decoded from JSON with kotlinx.serialization: base minutes and
 * seconds, a price kept as text, per-store SKUs and rial prices, and optional sale details.
 */
package com.cyvonix.app.features.voice.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id lacks a default, so decoding throws a SerializationException when it is absent; any
 * other missing key falls back to its default, such as price "0" or null store fields.
 */
@Serializable
data class VoicePassPlanDto(
    val id: Int,
    val name: String = "",
    val minutes: Int = 0,
    @SerialName("total_seconds") val totalSeconds: Int = 0,
    val price: String = "0",
    @SerialName("emergency_seconds") val emergencySeconds: Int = 0,

    // Store product configuration
    @SerialName("myket_sku") val myketSku: String? = null,
    @SerialName("myket_price_rial") val myketPriceRial: Long? = null,
    @SerialName("bazaar_sku") val bazaarSku: String? = null,
    @SerialName("bazaar_price_rial") val bazaarPriceRial: Long? = null,

    // Sale info (plan-level)
    @SerialName("original_price") val originalPrice: String? = null,
    @SerialName("sale_active") val saleActive: Boolean = false,
    @SerialName("sale_percentage") val salePercentage: Int? = null,
    @SerialName("sale_ends_at") val saleEndsAt: String? = null,
    @SerialName("myket_original_price_rial") val myketOriginalPriceRial: Long? = null,
    @SerialName("bazaar_original_price_rial") val bazaarOriginalPriceRial: Long? = null,
)
