package app.tests.mapping

import app.auth2.HttpClientFactory
import app.tests.scale.TestResultScale
import com.cyvonix.app.features.tests.data.dto.TestResultDto
import com.cyvonix.app.features.tests.data.dto.TestScaleDto
import com.cyvonix.app.features.tests.data.dto.TestSeverityChartDto
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.decodeFromJsonElement

/**
 * The scales a result screen lists: one per scale of the result, else one per scale score, else the
 * result text alone. A severity chart replaces the item of its scale (keeping its lines) and is
 * added last. Entries that do not decode are left out.
 */
fun TestResultDto.toScaleListItems(): List<TestResultScale> {
    val items = if (scales.isNotEmpty()) {
        scales.mapNotNull { it.decodeOrNull<TestScaleDto>() }.map { scale ->
            TestResultScale(scale.key, scale.name, null, listOf(scale.description).filter { it.isNotBlank() }, null)
        }
    } else if (scaleScores.isNotEmpty()) {
        // Numbered from 1 in the order of scale_scores.
        scaleScores.entries.mapIndexed { index, (key, value) ->
            TestResultScale(key, null, index + 1, listOfNotNull((value as? JsonPrimitive)?.content), null)
        }
    } else if (result.isNotBlank()) {
        listOf(TestResultScale("result", testName.ifBlank { null }, null, listOf(result), null))
    } else {
        emptyList()
    }
    val charts = charts.orEmpty().mapNotNull { it.decodeOrNull<TestSeverityChartDto>() }
    if (charts.isEmpty()) return items
    val byKey = items.associateBy { it.key }
    val chartKeys = charts.map { it.scaleKey }.toSet()
    return items.filter { it.key !in chartKeys } + charts.map { chart ->
        TestResultScale(chart.scaleKey, chart.scaleName, null, byKey[chart.scaleKey]?.results.orEmpty(), chart)
    }
}

private inline fun <reified T> JsonElement.decodeOrNull(): T? =
    runCatching { HttpClientFactory.json.decodeFromJsonElement<T>(this) }.getOrNull()
