/*
 * Decodes a comparison as a numeric delta, direction, optional assessment and band-change flag.
 */
package com.cyvonix.app.features.tests.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An empty JSON object yields delta 0.0, direction "stable" and bandChanged false.
 */
@Serializable
data class TestResultHistoryComparisonDto(
    val delta: Double = 0.0,
    val direction: String = "stable",
    val assessment: String? = null,
    @SerialName("band_changed") val bandChanged: Boolean = false
)
