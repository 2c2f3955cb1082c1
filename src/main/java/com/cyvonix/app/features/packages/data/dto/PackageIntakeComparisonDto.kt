/*
 * Serializable before-and-after pair of strings for one question, each field optional when
 * decoding.
 */
package com.cyvonix.app.features.packages.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class PackageIntakeComparisonDto(
    val question: String = "",
    val before: String = "",
    val after: String = "",
)
