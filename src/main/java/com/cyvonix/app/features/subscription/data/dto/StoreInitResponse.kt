/*
 * Serializable response carrying a purchase setup: store item, payload, order reference, prices
 * before and after discount, discount details, expiry and free or activated flags, read from
 * snake_case JSON keys.
 */
package com.cyvonix.app.features.subscription.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON missing any field still decodes: strings become empty,
 * numbers zero, flags false, and the two nullable fields null.
 */
@Serializable
data class StoreInitResponse(
    val sku: String = "",
    val payload: String = "",

    @SerialName("order_ref")
    val orderRef: String = "",

    @SerialName("dynamic_price_token")
    val dynamicPriceToken: String? = null,

    @SerialName("price_rial")
    val priceRial: Long = 0,

    @SerialName("original_price_rial")
    val originalPriceRial: Long = 0,

    @SerialName("discount_applies_to_first_period_only")
    val discountAppliesToFirstPeriodOnly: Boolean = false,

    @SerialName("discount_code")
    val discountCode: String = "",

    @SerialName("discount_percentage")
    val discountPercentage: Double = 0.0,

    @SerialName("expires_at")
    val expiresAt: String? = null,

    @SerialName("expires_in_seconds")
    val expiresInSeconds: Int = 0,

    @SerialName("is_free")
    val isFree: Boolean = false,

    @SerialName("minimum_price_applied")
    val minimumPriceApplied: Boolean = false,

    val activated: Boolean = false,
)
