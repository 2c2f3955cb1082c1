/*
 * One colored severity range; with no defaults, decoding fails unless label, color, min_value and
 * max_value all appear.
 */
package com.cyvonix.app.features.tests.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TestSeverityBandDto(
    val label: String,
    val color: String,
    @SerialName("min_value") val minValue: Double,
    @SerialName("max_value") val maxValue: Double
)
