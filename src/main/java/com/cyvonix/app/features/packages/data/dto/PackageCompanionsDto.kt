/*
 * Carries a user package's companion options decoded from JSON, along with nullable selected and
 * current values.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent fields decode to defaults, so selected and current stay null.
 */
@Serializable
data class PackageCompanionsDto(
    @SerialName("user_package") val userPackage: Int = 0,
    @SerialName("package_title") val packageTitle: String = "",
    @SerialName("selection_required") val selectionRequired: Boolean = false,
    val selected: Int? = null,
    val current: Int? = null,
    val companions: List<PackageCompanionOptionDto> = emptyList(),
)
