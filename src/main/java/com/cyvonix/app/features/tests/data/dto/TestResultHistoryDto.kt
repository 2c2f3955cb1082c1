/*
 * Holds one test's result history as decoded by kotlinx.serialization: name, optional slug,
 * attempt count, and per-scale data.
 */
package com.cyvonix.app.features.tests.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent JSON keys decode to empty values.
 */
@Serializable
data class TestResultHistoryDto(
    @SerialName("test_name")     val testName: String = "",
    @SerialName("test_slug")     val testSlug: String? = null,
    @SerialName("attempts_count") val attemptsCount: Int = 0,
    @SerialName("scales")        val scales: List<TestResultHistoryScaleDto> = emptyList(),
)
