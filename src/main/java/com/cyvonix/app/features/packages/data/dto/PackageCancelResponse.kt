/*
 * Decoded reply to a cancellation; any field missing from the JSON falls back to false or null,
 * and snake_case keys map onto camelCase properties.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PackageCancelResponse(
    val status: Boolean = false,
    @SerialName("show_support") val showSupport: Boolean = false,
    @SerialName("next_package") val nextPackage: UserPackageDto? = null,
)
