/*
 * Serializable request body with a required subscription id and an optional discount code and
 * platform, both null by default.
 */
package com.cyvonix.app.features.subscription.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionPayRequest(
    @SerialName("subscription_id")
    val subscriptionId: Int,
    @SerialName("discount_code")
    val discountCode: String? = null,
    val platform: String? = null
)
