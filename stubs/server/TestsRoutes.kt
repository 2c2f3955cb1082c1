// Stands in for the backend's psychological tests: tests/list/, tests/topics/, tests/detail/, tests/submit/,
// tests/result/{share id}/ (+ history/) and tests/archive/. Answers are scored per scale and placed in a severity band.
package stub.server

import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import java.time.Instant
import java.util.Collections
import java.util.UUID
import java.util.WeakHashMap
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.encodeToJsonElement

/** A severity band of a scale: a score from min to max (both inclusive) falls in it. */
@Serializable
data class BandBody(
    val label: String,
    val color: String,
    @SerialName("min_value") val minValue: Double,
    @SerialName("max_value") val maxValue: Double,
)

class StubScale(val key: String, val name: String, val higherIsBetter: Boolean, val bands: List<BandBody>) {
    fun bandOf(score: Double): Int = bands.indexOfFirst { score >= it.minValue && score <= it.maxValue }.coerceAtLeast(0)
}

/** A question counts toward one scale; each choice scores its number. */
class StubQuestion(val number: Int, val text: String, val scale: String, val choices: List<String>)

class StubTest(
    val slug: String,
    val name: String,
    val description: String,
    val topics: List<String>,
    val scales: List<StubScale>,
    val questions: List<StubQuestion>,
    val takers: Int,
    val isPremium: Boolean = false,
    // The package a package-exclusive test belongs to: id, slug, title.
    val exclusiveTo: PackageBadgeBody? = null,
) {
    fun maxOf(scale: StubScale): Double =
        questions.filter { it.scale == scale.key }.sumOf { it.choices.size - 1 }.toDouble()
}

@Serializable
data class PackageBadgeBody(val id: Int, val slug: String, val title: String)

@Serializable
data class TopicBody(val id: String, val name: String)

@Serializable
data class TestItemBody(
    val name: String,
    val description: String,
    val slug: String,
    val picture: String? = null,
    val tags: List<String>,
    val topics: List<String>,
    @SerialName("estimated_time") val estimatedTime: Int,
    @SerialName("test_type") val testType: String,
    @SerialName("is_premium") val isPremium: Boolean,
    @SerialName("is_package_exclusive") val isPackageExclusive: Boolean,
    @SerialName("package") val coursePackage: PackageBadgeBody?,
    @SerialName("in_active_package") val inActivePackage: Boolean,
    @SerialName("has_access") val hasAccess: Boolean,
)

@Serializable
data class TestsPageBody(
    val count: Int,
    val results: List<TestItemBody>,
    @SerialName("current_page") val currentPage: Int,
    @SerialName("total_pages") val totalPages: Int,
)

@Serializable
data class ChoiceBody(val text: String, val number: Int)

@Serializable
data class QuestionBody(
    val text: String,
    val number: Int,
    @SerialName("meta_description") val metaDescription: String = "",
    val choices: List<ChoiceBody>,
)

@Serializable
data class TestDetailBody(
    val name: String,
    val description: String,
    val slug: String,
    val picture: String? = null,
    @SerialName("estimated_time") val estimatedTime: Int,
    @SerialName("test_type") val testType: String,
    val tags: List<String>,
    val topics: List<String>,
    val questions: List<QuestionBody>,
)

@Serializable
data class TestSubmitBody(val slug: String = "", val answers: Map<String, Int> = emptyMap())

@Serializable
data class ScaleResultBody(val key: String, val name: String, val description: String, val score: Double)

@Serializable
data class SeverityChartBody(
    @SerialName("scale_key") val scaleKey: String,
    @SerialName("scale_name") val scaleName: String,
    val score: Double,
    @SerialName("displayed_max") val displayedMax: Double,
    val bands: List<BandBody>,
    @SerialName("selected_band") val selectedBand: Int,
    @SerialName("band_position") val bandPosition: Double,
    @SerialName("pointer_position") val pointerPosition: Double,
)

@Serializable
data class TestResultBody(
    val id: Int,
    val result: String,
    val picture: String? = null,
    @SerialName("share_token") val shareToken: String,
    @SerialName("max_score") val maxScore: Double,
    @SerialName("mean_score") val meanScore: Double,
    val point: Double,
    @SerialName("test_name") val testName: String,
    val scales: List<JsonElement>,
    val charts: List<JsonElement>,
    @SerialName("scale_scores") val scaleScores: Map<String, Double>,
)

@Serializable
data class ArchiveItemBody(
    val name: String,
    @SerialName("share_id") val shareId: String,
    @SerialName("created_at") val createdAt: String,
)

@Serializable
data class ArchivePageBody(
    val count: Int,
    val results: List<ArchiveItemBody>,
    @SerialName("current_page") val currentPage: Int,
    @SerialName("total_pages") val totalPages: Int,
)

@Serializable
data class HistoryBandBody(val label: String, val color: String)

@Serializable
data class HistoryPointBody(
    @SerialName("share_id") val shareId: String,
    @SerialName("created_at") val createdAt: String,
    val score: Double,
    val band: HistoryBandBody,
    @SerialName("is_current") val isCurrent: Boolean,
)

@Serializable
data class HistoryComparisonBody(
    val delta: Double,
    val direction: String,
    val assessment: String,
    @SerialName("band_changed") val bandChanged: Boolean,
)

@Serializable
data class HistoryScaleBody(
    val key: String,
    val name: String,
    @SerialName("higher_is_better") val higherIsBetter: Boolean,
    @SerialName("displayed_max") val displayedMax: Double,
    val points: List<HistoryPointBody>,
    val comparison: HistoryComparisonBody?,
)

@Serializable
data class HistoryBody(
    @SerialName("test_name") val testName: String,
    @SerialName("test_slug") val testSlug: String,
    @SerialName("attempts_count") val attemptsCount: Int,
    val scales: List<HistoryScaleBody>,
)

/** A scored attempt; its share token is the id the result, history, archive and share link use. */
class StubTestResult(
    val id: Int,
    val userId: Int,
    val test: StubTest,
    val shareToken: String,
    val createdAt: Instant,
    val scores: Map<String, Double>,
)

/** The tests catalogue and every user's results. */
class TestsStore {
    val topics = listOf(
        TopicBody("stress", "Stress"),
        TopicBody("mood", "Mood"),
        TopicBody("sleep", "Sleep"),
        TopicBody("anxiety", "Anxiety"),
    )
    val tests: List<StubTest> = catalogue()
    val results = mutableListOf<StubTestResult>()
    private var nextResultId = 1

    @Synchronized
    fun record(user: User, test: StubTest, scores: Map<String, Double>, at: Instant): StubTestResult =
        StubTestResult(nextResultId++, user.id, test, UUID.randomUUID().toString().replace("-", ""), at, scores)
            .also { results += it }

    @Synchronized
    fun resultByToken(token: String): StubTestResult? = results.firstOrNull { it.shareToken == token }

    @Synchronized
    fun resultsOf(userId: Int): List<StubTestResult> = results.filter { it.userId == userId }

    private fun catalogue(): List<StubTest> {
        val frequency = listOf("Never", "Sometimes", "Often", "Almost always")
        val threeBands = { low: Double, mid: Double, top: Double ->
            listOf(
                BandBody("Low", "#4CAF50", 0.0, low),
                BandBody("Moderate", "#FFC107", low + 1, mid),
                BandBody("High", "#F44336", mid + 1, top),
            )
        }
        return listOf(
            StubTest(
                "stress-check", "Stress check", "How much stress you felt over the last two weeks.",
                listOf("stress"), listOf(StubScale("stress", "Stress", false, threeBands(2.0, 5.0, 9.0))),
                listOf(
                    StubQuestion(1, "I felt unable to control important things.", "stress", frequency),
                    StubQuestion(2, "I felt nervous and stressed.", "stress", frequency),
                    StubQuestion(3, "Difficulties piled up so high that I could not overcome them.", "stress", frequency),
                ),
                takers = 120,
            ),
            StubTest(
                "mood-and-energy", "Mood and energy", "Two short scales: your mood and your energy this week.",
                listOf("mood"),
                listOf(
                    StubScale("mood", "Low mood", false, threeBands(1.0, 3.0, 6.0)),
                    StubScale("energy", "Fatigue", false, threeBands(1.0, 3.0, 6.0)),
                ),
                listOf(
                    StubQuestion(1, "I felt down or hopeless.", "mood", frequency),
                    StubQuestion(2, "I had little interest in doing things.", "mood", frequency),
                    StubQuestion(3, "I felt tired or had little energy.", "energy", frequency),
                    StubQuestion(4, "I found it hard to get going in the morning.", "energy", frequency),
                ),
                takers = 80,
            ),
            StubTest(
                "sleep-quality", "Sleep quality", "How well you have been sleeping lately.",
                listOf("sleep"), listOf(StubScale("sleep", "Sleep problems", false, threeBands(1.0, 3.0, 6.0))),
                listOf(
                    StubQuestion(1, "I had trouble falling asleep.", "sleep", frequency),
                    StubQuestion(2, "I woke up during the night and could not fall asleep again.", "sleep", frequency),
                ),
                takers = 60,
            ),
            StubTest(
                "worry-scale", "Worry scale", "How often worry got in the way of your days.",
                listOf("anxiety", "stress"), listOf(StubScale("worry", "Worry", false, threeBands(1.0, 3.0, 6.0))),
                listOf(
                    StubQuestion(1, "I could not stop or control worrying.", "worry", frequency),
                    StubQuestion(2, "I worried too much about different things.", "worry", frequency),
                ),
                takers = 40,
            ),
            StubTest(
                "deep-anxiety-assessment", "Deep anxiety assessment", "A detailed look at anxiety. For subscribers.",
                listOf("anxiety"), listOf(StubScale("anxiety", "Anxiety", false, threeBands(1.0, 3.0, 6.0))),
                listOf(
                    StubQuestion(1, "I felt afraid as if something awful might happen.", "anxiety", frequency),
                    StubQuestion(2, "I was so restless that it was hard to sit still.", "anxiety", frequency),
                ),
                takers = 30, isPremium = true,
            ),
            StubTest(
                "calm-mind-checkin", "Calm mind check-in", "The check-in of the Calm mind program.",
                listOf("stress"), listOf(StubScale("calm", "Tension", false, threeBands(1.0, 3.0, 6.0))),
                listOf(
                    StubQuestion(1, "I felt tense in my body.", "calm", frequency),
                    StubQuestion(2, "I found it hard to relax.", "calm", frequency),
                ),
                takers = 10, exclusiveTo = PackageBadgeBody(1, "calm-mind", "Calm mind"),
            ),
        )
    }
}

private val testsStores = Collections.synchronizedMap(WeakHashMap<BackendState, TestsStore>())

val BackendState.testsStore: TestsStore get() = testsStores.getOrPut(this) { TestsStore() }

/** A premium test needs an active subscription; a package-exclusive one needs its package (none is sold here). */
private fun StubTest.hasAccess(user: User): Boolean = when {
    exclusiveTo != null -> false
    isPremium -> subscriptionOf(user).isActive
    else -> true
}

private fun StubTest.item(user: User) = TestItemBody(
    name = name, description = description, slug = slug, tags = topics, topics = topics,
    estimatedTime = questions.size, testType = if (scales.size > 1) "multi_scale" else "single_scale",
    isPremium = isPremium, isPackageExclusive = exclusiveTo != null, coursePackage = exclusiveTo,
    inActivePackage = false, hasAccess = hasAccess(user),
)

private fun StubTest.detail() = TestDetailBody(
    name = name, description = description, slug = slug, estimatedTime = questions.size,
    testType = if (scales.size > 1) "multi_scale" else "single_scale", tags = topics, topics = topics,
    questions = questions.map { q -> QuestionBody(q.text, q.number, choices = q.choices.mapIndexed { i, c -> ChoiceBody(c, i) }) },
)

private fun StubTestResult.body(): TestResultBody {
    val total = scores.values.sum()
    val max = test.scales.sumOf { test.maxOf(it) }
    val scaleBodies = test.scales.map { scale ->
        val score = scores.getValue(scale.key)
        val band = scale.bands[scale.bandOf(score)]
        ScaleResultBody(scale.key, scale.name, "${band.label}: your ${scale.name.lowercase()} score is ${score.toInt()} of ${test.maxOf(scale).toInt()}.", score)
    }
    val charts = test.scales.map { scale ->
        val score = scores.getValue(scale.key)
        val max = test.maxOf(scale)
        val band = scale.bandOf(score)
        SeverityChartBody(scale.key, scale.name, score, max, scale.bands, band, (band + 0.5) / scale.bands.size, if (max > 0) score / max else 0.0)
    }
    return TestResultBody(
        id = id,
        result = scaleBodies.joinToString("\n") { it.description },
        shareToken = shareToken,
        maxScore = max,
        meanScore = if (scores.isEmpty()) 0.0 else total / scores.size,
        point = total,
        testName = test.name,
        scales = scaleBodies.map { StubJson.encodeToJsonElement(it) },
        charts = charts.map { StubJson.encodeToJsonElement(it) },
        scaleScores = scores,
    )
}

/** The user's results of the same test up to this one, one line per scale, with the change since the previous one. */
private fun history(store: TestsStore, current: StubTestResult): HistoryBody {
    val attempts = store.resultsOf(current.userId).filter { it.test.slug == current.test.slug && it.id <= current.id }
    val scales = current.test.scales.map { scale ->
        val points = attempts.map { r ->
            val score = r.scores.getValue(scale.key)
            val band = scale.bands[scale.bandOf(score)]
            HistoryPointBody(r.shareToken, r.createdAt.toString(), score, HistoryBandBody(band.label, band.color), r.id == current.id)
        }
        val comparison = if (points.size < 2) null else {
            val delta = points.last().score - points[points.size - 2].score
            val better = if (scale.higherIsBetter) delta > 0 else delta < 0
            HistoryComparisonBody(
                delta = delta,
                direction = if (delta == 0.0) "stable" else if (delta > 0) "up" else "down",
                assessment = if (delta == 0.0) "unchanged" else if (better) "improved" else "worsened",
                bandChanged = points.last().band != points[points.size - 2].band,
            )
        }
        HistoryScaleBody(scale.key, scale.name, scale.higherIsBetter, current.test.maxOf(scale), points, comparison)
    }
    return HistoryBody(current.test.name, current.test.slug, attempts.size, scales)
}

private suspend fun ApplicationCall.refuseLocked(test: StubTest, user: User): Boolean {
    if (test.hasAccess(user)) return false
    val exclusive = test.exclusiveTo
    if (exclusive != null) {
        respond(HttpStatusCode.Forbidden, PackageExclusiveBody("This test is part of the ${exclusive.title} program.", package_ = exclusive))
    } else {
        // A premium test for a user without a subscription: the app opens its upgrade prompt.
        respond(HttpStatusCode.BadRequest, UpgradeRequiredBody("This test needs a subscription.", feature = "test"))
    }
    return true
}

@Serializable
data class PackageExclusiveBody(
    val detail: String,
    val code: String = "package_exclusive",
    @SerialName("package") val package_: PackageBadgeBody,
)

@Serializable
data class UpgradeRequiredBody(
    val detail: String,
    val code: String = "daily_limit_reached",
    @SerialName("upgrade_required") val upgradeRequired: Boolean = true,
    val feature: String,
    val limit: Int = 0,
)

fun Route.testsRoutes(state: BackendState) {
    val store = state.testsStore

    // ordering: -unique_taker_count (default), unique_taker_count, name or -name; search matches name or description;
    // topics: comma-separated topic ids, any of which must match.
    get("tests/list/") {
        val user = call.requireUser(state) ?: return@get
        val query = call.request.queryParameters
        val page = query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val pageSize = query["page_size"]?.toIntOrNull()?.coerceIn(1, 100) ?: 10
        val search = query["search"]?.trim().orEmpty()
        val topics = query["topics"]?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.toSet().orEmpty()
        var found = store.tests.filter { t ->
            (search.isEmpty() || t.name.contains(search, true) || t.description.contains(search, true)) &&
                (topics.isEmpty() || t.topics.any { it in topics })
        }
        found = when (query["ordering"]) {
            "name" -> found.sortedBy { it.name }
            "-name" -> found.sortedByDescending { it.name }
            "unique_taker_count" -> found.sortedBy { it.takers }
            else -> found.sortedByDescending { it.takers }
        }
        val totalPages = maxOf(1, (found.size + pageSize - 1) / pageSize)
        val items = found.drop((page - 1) * pageSize).take(pageSize).map { it.item(user) }
        call.respond(TestsPageBody(found.size, items, page, totalPages))
    }

    get("tests/topics/") {
        call.requireUser(state) ?: return@get
        call.respond(store.topics)
    }

    get("tests/detail/") {
        val user = call.requireUser(state) ?: return@get
        val test = store.tests.firstOrNull { it.slug == call.request.queryParameters["slug"] }
            ?: return@get call.fail(HttpStatusCode.NotFound, "Not found.")
        if (call.refuseLocked(test, user)) return@get
        call.respond(test.detail())
    }

    // Every question needs one of its choices; the score of a scale is the sum of the chosen numbers.
    post("tests/submit/") {
        val user = call.requireUser(state) ?: return@post
        val body = call.receiveJson<TestSubmitBody>() ?: return@post
        val test = store.tests.firstOrNull { it.slug == body.slug }
            ?: return@post call.fail(HttpStatusCode.NotFound, "Not found.")
        if (call.refuseLocked(test, user)) return@post
        val chosen = test.questions.associateWith { q -> body.answers[q.number.toString()] }
        val missing = chosen.filter { (q, choice) -> choice == null || choice !in q.choices.indices }.keys
        if (missing.isNotEmpty()) {
            return@post call.fail(HttpStatusCode.BadRequest, "Answer every question (missing: ${missing.joinToString { it.number.toString() }}).")
        }
        val scores = test.scales.associate { scale ->
            scale.key to chosen.filterKeys { it.scale == scale.key }.values.sumOf { it!! }.toDouble()
        }
        val result = store.record(user, test, scores, state.now())
        state.log.print("test ${test.slug} by user ${user.id}: ${scores.entries.joinToString { "${it.key}=${it.value.toInt()}" }}")
        call.respond(result.body())
    }

    // A result opens by its share token for anyone who has the link.
    get("tests/result/{token}/") {
        val result = store.resultByToken(call.parameters["token"].orEmpty())
            ?: return@get call.fail(HttpStatusCode.NotFound, "Not found.")
        call.respond(result.body())
    }

    get("tests/result/{token}/history/") {
        val user = call.requireUser(state) ?: return@get
        val result = store.resultByToken(call.parameters["token"].orEmpty())?.takeIf { it.userId == user.id }
            ?: return@get call.fail(HttpStatusCode.NotFound, "Not found.")
        call.respond(history(store, result))
    }

    get("tests/archive/") {
        val user = call.requireUser(state) ?: return@get
        val page = call.request.queryParameters["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val mine = store.resultsOf(user.id).sortedByDescending { it.id }
        val totalPages = maxOf(1, (mine.size + ARCHIVE_PAGE_SIZE - 1) / ARCHIVE_PAGE_SIZE)
        val items = mine.drop((page - 1) * ARCHIVE_PAGE_SIZE).take(ARCHIVE_PAGE_SIZE)
            .map { ArchiveItemBody(it.test.name, it.shareToken, it.createdAt.toString()) }
        call.respond(ArchivePageBody(mine.size, items, page, totalPages))
    }
}

private const val ARCHIVE_PAGE_SIZE = 10
