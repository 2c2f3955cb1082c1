/*
 * Serializable request body holding one optional discount_code, which is null when no code is
 * given.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PackageQuoteRequest(
    @SerialName("discount_code") val discountCode: String? = null,
)
