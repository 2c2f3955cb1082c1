package scales

import app.auth2.HttpClientFactory
import com.cyvonix.app.features.tests.data.dto.TestResultDto
import com.cyvonix.app.features.tests.data.dto.TestScaleDto
import com.cyvonix.app.features.tests.data.dto.TestSeverityChartDto
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.decodeFromJsonElement

// The result fields AppUtils reads by name, taken from TestResultDto's raw JSON the way app.tests.mapping does.

/** The title of a result without scales: the test's name. */
val TestResultDto.resultTitle: String get() = testName

/** The severity charts of the result; entries that do not decode are left out. */
val TestResultDto.severityCharts: List<TestSeverityChartDto>?
    get() = charts?.mapNotNull { it.decodeOrNull<TestSeverityChartDto>() }

/** The key of a raw scale entry. */
val JsonElement.key: String get() = decodeOrNull<TestScaleDto>()?.key.orEmpty()

/** The name of a raw scale entry. */
val JsonElement.title: String? get() = decodeOrNull<TestScaleDto>()?.name

/** The text lines of a scale score (its value) or of a raw scale entry (its description). */
val JsonElement.lines: List<String>
    get() = if (this is JsonPrimitive) listOf(content)
    else listOfNotNull(decodeOrNull<TestScaleDto>()?.description?.takeIf { it.isNotBlank() })

private inline fun <reified T> JsonElement.decodeOrNull(): T? =
    runCatching { HttpClientFactory.json.decodeFromJsonElement<T>(this) }.getOrNull()
