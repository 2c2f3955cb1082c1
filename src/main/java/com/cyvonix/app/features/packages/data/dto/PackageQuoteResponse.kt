/*
 * Decodes a price quote whose money amounts arrive as strings rather than numbers, each defaulting
 * to "0". The JSON key "package" maps to pkg because package is a Kotlin keyword.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PackageQuoteResponse(
    @SerialName("package") val pkg: Int = 0,
    @SerialName("original_price") val originalPrice: String = "0",
    val price: String = "0",
    @SerialName("discount_amount") val discountAmount: String = "0",
    @SerialName("discount_code") val discountCode: String? = null,
    @SerialName("is_free") val isFree: Boolean = false,
)
