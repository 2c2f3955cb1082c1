/*
 * Score with its severity charts; both fields fall back to defaults when absent.
 */
package com.cyvonix.app.features.tests.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class TestScaleScoreDto(
    val score: Double = 0.0,
    val results: List<TestSeverityChartDto> = emptyList()
)
