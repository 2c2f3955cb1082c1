package com.cyvonix.app.features.subscription.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * پاسخ لغو اشتراک استور.
 */
@Serializable
data class StoreCancelResponse(
    @SerialName("message") val message: String = "",
    @SerialName("status")  val status: Boolean = false,
    @SerialName("valid_until") val validUntil: String? = null,
)
