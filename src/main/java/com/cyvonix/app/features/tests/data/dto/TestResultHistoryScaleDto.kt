/*
 * Describes one scale in a result history, with its key, name, optional displayed maximum, attempt
 * points and optional comparison.
 */
package com.cyvonix.app.features.tests.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Since higherIsBetter defaults to null, an absent key leaves the scoring direction unknown rather
 * than true or false.
 */
@Serializable
data class TestResultHistoryScaleDto(
    @SerialName("key")              val key: String = "",
    @SerialName("name")             val name: String = "",
    @SerialName("higher_is_better") val higherIsBetter: Boolean? = null,
    @SerialName("displayed_max")    val displayedMax: Double? = null,
    @SerialName("points")           val points: List<TestResultHistoryPointDto> = emptyList(),
    @SerialName("comparison")       val comparison: TestResultHistoryComparisonDto? = null,
)
