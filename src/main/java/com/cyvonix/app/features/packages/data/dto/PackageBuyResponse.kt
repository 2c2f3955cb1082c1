/*
 * Purchase result decoded with kotlinx.serialization; every field has a default, so any missing
 * key still decodes.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both prices arrive as strings and default to "0", while isFree and activated default to false.
 */
@Serializable
data class PackageBuyResponse(
    @SerialName("user_package_id") val userPackageId: Int = 0,
    @SerialName("payment_id") val paymentId: String = "",
    @SerialName("payment_url") val paymentUrl: String = "",
    val price: String = "0",
    @SerialName("original_price") val originalPrice: String = "0",
    @SerialName("is_free") val isFree: Boolean = false,
    val activated: Boolean = false,
)
