/*
 * Holds one test scale's key, its optional name and number, its result strings and an optional
 * chart.
 */
package app.tests.scale

import com.cyvonix.app.features.tests.data.dto.TestSeverityChartDto

data class TestResultScale(
    val key: String,
    val name: String?,
    val scaleNumber: Int?,
    val results: List<String>,
    val chart: TestSeverityChartDto?,
)
