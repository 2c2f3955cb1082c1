/*
 * Request body naming a package by integer id, with an optional discount code that defaults to
 * null.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PackageStoreInitRequest(
    @SerialName("package") val pkg: Int,
    @SerialName("discount_code") val discountCode: String? = null,
)
