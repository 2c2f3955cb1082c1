/*
 * Serializable request body carrying a subscription identifier and an optional discount code,
 * written under snake_case JSON keys.
 */
package com.cyvonix.app.features.subscription.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StoreInitRequest(
    @SerialName("subscription_id")
    val subscriptionId: Int,

    @SerialName("discount_code")
    val discountCode: String? = null,
)
