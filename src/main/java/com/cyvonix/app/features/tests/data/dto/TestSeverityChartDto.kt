/*
 * Severity chart for one scale: score, displayed maximum, colored bands and positions, read from
 * snake_case JSON keys through SerialName. No field has a default, so each key is required.
 */
package com.cyvonix.app.features.tests.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TestSeverityChartDto(
    @SerialName("scale_key") val scaleKey: String,
    @SerialName("scale_name") val scaleName: String,
    val score: Double,
    @SerialName("displayed_max") val displayedMax: Double,
    val bands: List<TestSeverityBandDto>,
    @SerialName("selected_band") val selectedBand: Int,
    @SerialName("band_position") val bandPosition: Double,
    @SerialName("pointer_position") val pointerPosition: Double
)
