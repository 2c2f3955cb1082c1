/*
 * Serializable companion choice; only id is required, and missing name, avatar or description keys
 * fall back to the defaults shown.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class PackageCompanionOptionDto(
    val id: Int,
    val name: String = "",
    val avatar: String? = null,
    val description: String = "",
)
