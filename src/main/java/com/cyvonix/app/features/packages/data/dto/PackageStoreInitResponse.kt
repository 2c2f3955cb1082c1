/*
 * Store initialization reply with item and order strings, current and original prices in rial, and
 * free and activated flags.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys that are absent take these defaults instead of failing decoding.
 */
@Serializable
data class PackageStoreInitResponse(
    val sku: String = "",
    val payload: String = "",
    @SerialName("order_ref") val orderRef: String = "",
    @SerialName("dynamic_price_token") val dynamicPriceToken: String? = null,
    @SerialName("price_rial") val priceRial: Long = 0,
    @SerialName("original_price_rial") val originalPriceRial: Long = 0,
    @SerialName("user_package_id") val userPackageId: Int? = null,
    @SerialName("is_free") val isFree: Boolean = false,
    val activated: Boolean = false,
)
