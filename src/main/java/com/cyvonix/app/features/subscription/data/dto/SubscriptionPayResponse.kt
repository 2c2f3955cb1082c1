/*
 * Decodes a payment URL and id, where a missing field becomes an empty string instead of failing
 * decoding.
 */
package com.cyvonix.app.features.subscription.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionPayResponse(
    @SerialName("payment_url")
    val paymentUrl: String = "",
    @SerialName("payment_id")
    val paymentId: String = ""
)
