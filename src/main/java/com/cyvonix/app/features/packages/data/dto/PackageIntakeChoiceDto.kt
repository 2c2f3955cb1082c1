/*
 * Serializable intake choice keyed by an integer id, with optional text.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class PackageIntakeChoiceDto(
    val id: Int,
    val text: String = "",
)
