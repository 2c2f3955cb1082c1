/*
 * Describes a CBT item linked to a package day, decoded from JSON.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; a missing picture decodes as null.
 */
@Serializable
data class PackageDayCbtDto(
    val id: Int,
    val title: String = "",
    val description: String = "",
    val picture: String? = null,
    @SerialName("is_package_exclusive") val isPackageExclusive: Boolean = false,
)
