/*
 * Holds one test result decoded with kotlinx.serialization, mapping snake_case JSON keys through
 * SerialName and giving every field a default so missing keys still decode.
 */
package com.cyvonix.app.features.tests.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Scales, charts and scale scores are kept as raw JsonElement values, so their inner structure is
 * not checked when decoding; charts alone may be null.
 */
@Serializable
data class TestResultDto(
    val id: Int? = null,
    val result: String = "",
    val picture: String? = null,
    @SerialName("share_token") val shareToken: String = "",
    @SerialName("max_score") val maxScore: Double = 0.0,
    @SerialName("mean_score") val meanScore: Double = 0.0,
    val point: Double = 0.0,
    @SerialName("test_name") val testName: String = "",
    val scales: List<JsonElement> = emptyList(),
    val charts: List<JsonElement>? = null,
    @SerialName("scale_scores") val scaleScores: Map<String, JsonElement> = emptyMap()
)
