/*
 * Serializable pair: an optional package summary under the package key and a show_modal flag.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class RecommendedPackageDto(
    @SerialName("package") val pkg: PackageSummaryDto? = null,
    @SerialName("show_modal") val showModal: Boolean = false,
)
