/*
 * Holds one plan as decoded from JSON: only id is required, the other fields fall back to defaults
 * or null, and the bazar and myket SKU and rial-price fields are each optional.
 */
package com.cyvonix.app.features.subscription.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Price is kept as a string that defaults to "0", so callers must parse it before doing
 * arithmetic.
 */
@Serializable
data class SubscriptionPlanDto(
    val id: Int,
    val name: String = "",
    val description: String = "",
    val price: String = "0",
    val duration: Int? = null,
    @SerialName("message_credit")
    val messageCredit: Int? = null,
    @SerialName("emergency_messages")
    val emergencyMessages: Int? = null,
    @SerialName("is_recommended")
    val isRecommended: Boolean = false,
    @SerialName("bazar_sku")
    val bazarSku: String? = null,
    @SerialName("bazar_price_rial")
    val bazarPriceRial: Long? = null,
    @SerialName("myket_sku")
    val myketSku: String? = null,
    @SerialName("myket_price_rial")
    val myketPriceRial: Long? = null
)
