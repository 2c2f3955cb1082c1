// Stands in for the backend's journaling endpoints: analysis/text/, analysis/audio/, analysis/list/, analysis/detail/,
// analysis/free-preview/, analysis/trend/ (+generate/) and packages/journaling-prompts/.
package stub.server

import io.ktor.http.HttpStatusCode
import io.ktor.http.content.PartData
import io.ktor.http.content.forEachPart
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.isMultipart
import io.ktor.server.request.receiveMultipart
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.utils.io.readRemaining
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.io.readByteArray
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JournalTextBody(val text: String = "", @SerialName("package_day_item") val packageDayItem: Int? = null)

@Serializable
data class JournalAnalysisReply(
    val id: Int,
    val title: String,
    val joy: Double,
    val sadness: Double,
    val anger: Double,
    val fear: Double,
    val neutral: Double,
    val mood: Double,
    @SerialName("stress_level") val stressLevel: Double,
    @SerialName("self_compassion_emotions_paragraph") val emotionsParagraph: String,
    @SerialName("self_compassion_issues_paragraph") val issuesParagraph: String,
    @SerialName("share_id") val shareId: String?,
    @SerialName("is_locked") val isLocked: Boolean,
)

@Serializable
data class JournalListItemReply(val id: Int, val title: String, @SerialName("created_at") val createdAt: String)

@Serializable
data class PageReply<T>(val count: Int, val next: String?, val previous: String?, val results: List<T>)

@Serializable
data class FreePreviewReply(val limit: Int, val used: Int, val remaining: Int, @SerialName("reset_at") val resetAt: String)

@Serializable
data class JournalTrendPointReply(
    val date: String,
    @SerialName("analysis_id") val analysisId: Int?,
    val mood: Int,
    @SerialName("stress_level") val stressLevel: Int,
    val joy: Int,
    val sadness: Int,
    val anger: Int,
    val fear: Int,
    val neutral: Int,
    @SerialName("journal_count") val journalCount: Int,
)

@Serializable
data class JournalTrendChangeReply(val key: String, val current: Double?, val previous: Double?, val delta: Double?)

@Serializable
data class JournalTrendAnalysisReply(
    val id: Int,
    @SerialName("period_days") val periodDays: Int,
    @SerialName("journal_count") val journalCount: Int,
    @SerialName("generated_at") val generatedAt: String,
    @SerialName("emotional_summary") val emotionalSummary: String,
    @SerialName("recurring_themes") val recurringThemes: List<String>,
    @SerialName("new_themes") val newThemes: List<String>,
    @SerialName("faded_themes") val fadedThemes: List<String>,
    @SerialName("strengths_paragraph") val strengthsParagraph: String,
    val suggestions: List<String>,
)

@Serializable
data class JournalTrendAiReply(
    val status: String,
    @SerialName("min_journals") val minJournals: Int,
    val locked: Boolean,
    val analysis: JournalTrendAnalysisReply?,
)

@Serializable
data class JournalTrendReply(
    @SerialName("period_days") val periodDays: Int,
    @SerialName("total_journals") val totalJournals: Int,
    val points: List<JournalTrendPointReply>,
    val changes: List<JournalTrendChangeReply>,
    val ai: JournalTrendAiReply,
)

@Serializable
data class PeriodDaysBody(@SerialName("period_days") val periodDays: Int = 30)

@Serializable
data class PromptTeasersReply(@SerialName("prompt_teasers") val promptTeasers: List<PromptTeaserReply>)

@Serializable
data class PromptTeaserReply(val prompt: String, val course: PromptCourseReply)

@Serializable
data class PromptCourseReply(val id: Int, val slug: String, val title: String)

/** One analysed entry: the scores are 0..100. */
class JournalEntry(
    val id: Int,
    val createdAt: Instant,
    val title: String,
    val text: String,
    val scores: Map<String, Int>,
    val packageDayItem: Int?,
)

/** The journals of each account, and the trend analyses generated from them. */
class JournalDesk(private val state: BackendState) {
    private val nextId = AtomicInteger(1)
    val entries = ConcurrentHashMap<Int, CopyOnWriteArrayList<JournalEntry>>()
    val trendAnalyses = ConcurrentHashMap<Pair<Int, Int>, JournalTrendAnalysisReply>()

    fun of(user: User): MutableList<JournalEntry> = entries.getOrPut(user.id) { CopyOnWriteArrayList() }

    fun add(user: User, title: String, text: String, scores: Map<String, Int>, packageDayItem: Int?): JournalEntry =
        JournalEntry(nextId.getAndIncrement(), state.now(), title, text, scores, packageDayItem).also { of(user) += it }

    /** Entries of this calendar month (UTC): what the free analyses are counted against. */
    fun usedThisMonth(user: User): Int {
        val month = state.today().withDayOfMonth(1)
        return of(user).count { !LocalDate.ofInstant(it.createdAt, ZoneOffset.UTC).isBefore(month) }
    }

    fun freePreview(user: User): FreePreviewReply {
        val used = usedThisMonth(user)
        val reset = state.today().withDayOfMonth(1).plusMonths(1).atStartOfDay().toInstant(ZoneOffset.UTC)
        return FreePreviewReply(FREE_ANALYSES_PER_MONTH, used, (FREE_ANALYSES_PER_MONTH - used).coerceAtLeast(0), reset.toString())
    }

    companion object {
        // A user without a subscription gets this many analyses a month.
        const val FREE_ANALYSES_PER_MONTH = 3
        const val MIN_TEXT_LENGTH = 50
    }
}

private val EMOTION_WORDS = mapOf(
    "joy" to listOf("happy", "glad", "joy", "grateful", "good", "great", "love", "calm", "smile", "hope"),
    "sadness" to listOf("sad", "lonely", "cry", "tired", "miss", "lost", "down", "empty", "grief"),
    "anger" to listOf("angry", "mad", "furious", "annoyed", "hate", "unfair", "rage"),
    "fear" to listOf("afraid", "scared", "fear", "worried", "anxious", "nervous", "panic", "stress"),
)

/** The stand-in analysis: each emotion's share of the emotion words in the text; without any, all neutral. */
fun scoreText(text: String): Map<String, Int> {
    val words = text.lowercase().split(Regex("[^\\p{L}]+")).filter { it.isNotEmpty() }
    val hits = EMOTION_WORDS.mapValues { (_, stems) -> words.count { word -> stems.any { word.startsWith(it) } } }
    val total = hits.values.sum()
    val shares = if (total == 0) hits.mapValues { 0 } else hits.mapValues { it.value * 100 / total }
    val neutral = if (total == 0) 100 else 0
    val mood = (50 + (shares.getValue("joy") - shares.getValue("sadness") - shares.getValue("anger") - shares.getValue("fear")) / 2)
        .coerceIn(0, 100)
    val stress = ((shares.getValue("fear") + shares.getValue("anger")) * 3 / 4 + shares.getValue("sadness") / 4).coerceIn(0, 100)
    return shares + mapOf("neutral" to neutral, "mood" to mood, "stress_level" to stress)
}

private fun JournalEntry.reply(): JournalAnalysisReply {
    val dominant = listOf("joy", "sadness", "anger", "fear", "neutral").maxBy { scores.getValue(it) }
    return JournalAnalysisReply(
        id = id,
        title = title,
        joy = scores.getValue("joy").toDouble(),
        sadness = scores.getValue("sadness").toDouble(),
        anger = scores.getValue("anger").toDouble(),
        fear = scores.getValue("fear").toDouble(),
        neutral = scores.getValue("neutral").toDouble(),
        mood = scores.getValue("mood").toDouble(),
        stressLevel = scores.getValue("stress_level").toDouble(),
        emotionsParagraph = "The strongest feeling in this entry is $dominant (${scores.getValue(dominant)}%). " +
            "Your mood reads ${scores.getValue("mood")} of 100.",
        issuesParagraph = "Stress reads ${scores.getValue("stress_level")} of 100. Be as kind to yourself as you would be to a friend.",
        shareId = "journal-$id",
        isLocked = false,
    )
}

private fun titleOf(text: String): String = text.trim().split(Regex("\\s+")).take(5).joinToString(" ")

fun Route.journalingRoutes(state: BackendState) {
    val desk = JournalDesk(state)

    post("analysis/text/") {
        val user = call.requireUser(state) ?: return@post
        val body = call.receiveJson<JournalTextBody>() ?: return@post
        val text = body.text.trim()
        if (text.length < JournalDesk.MIN_TEXT_LENGTH) {
            return@post call.fail(HttpStatusCode.BadRequest, "Write at least ${JournalDesk.MIN_TEXT_LENGTH} characters.", "text_too_short")
        }
        if (!call.freeAnalysisLeft(desk, user)) return@post
        val entry = desk.add(user, titleOf(text), text, scoreText(text), body.packageDayItem)
        state.log.print("journal ${entry.id} analysed for user ${user.id}")
        call.respond(entry.reply())
    }

    // A multipart form: the recording as audio_file, and package_day_item. The stand-in reads only the recording's length.
    post("analysis/audio/") {
        val user = call.requireUser(state) ?: return@post
        if (!call.request.isMultipart()) {
            return@post call.fail(HttpStatusCode.BadRequest, "Send the recording as a multipart form.", "unsupported_media_type")
        }
        var audio: ByteArray? = null
        var packageDayItem: Int? = null
        call.receiveMultipart().forEachPart { part ->
            when {
                part is PartData.FileItem && part.name == "audio_file" -> audio = part.provider().readRemaining().readByteArray()
                part is PartData.FormItem && part.name == "package_day_item" -> packageDayItem = part.value.toIntOrNull()
            }
            part.dispose()
        }
        val bytes = audio
        if (bytes == null || bytes.isEmpty()) {
            return@post call.fail(HttpStatusCode.BadRequest, "The recording is empty.", "audio_required")
        }
        if (!call.freeAnalysisLeft(desk, user)) return@post
        val kb = (bytes.size + 1023) / 1024
        val entry = desk.add(user, "Voice journal ($kb KB)", "", scoreText(""), packageDayItem)
        state.log.print("voice journal ${entry.id} analysed for user ${user.id}: ${bytes.size} bytes")
        call.respond(entry.reply())
    }

    // Newest first, ten a page; next is the path of the following page, as the app requests it unchanged.
    get("analysis/list/") {
        val user = call.requireUser(state) ?: return@get
        val page = call.request.queryParameters["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val all = desk.of(user).sortedByDescending { it.id }
        val slice = all.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE)
        val next = if (page * PAGE_SIZE < all.size) "analysis/list/?page=${page + 1}" else null
        val previous = if (page > 1) "analysis/list/?page=${page - 1}" else null
        call.respond(PageReply(all.size, next, previous, slice.map { JournalListItemReply(it.id, it.title, it.createdAt.toString()) }))
    }

    get("analysis/detail/") {
        val user = call.requireUser(state) ?: return@get
        val id = call.request.queryParameters["analysis_id"]?.toIntOrNull()
        val entry = desk.of(user).firstOrNull { it.id == id } ?: return@get call.fail(HttpStatusCode.NotFound, "Not found.")
        call.respond(entry.reply())
    }

    get("analysis/free-preview/") {
        val user = call.requireUser(state) ?: return@get
        call.respond(desk.freePreview(user))
    }

    // Points per day of the period, the change of each score against the period before, and the AI trend analysis state.
    get("analysis/trend/") {
        val user = call.requireUser(state) ?: return@get
        val days = call.request.queryParameters["period_days"]?.toIntOrNull()?.coerceIn(1, 366) ?: 30
        call.respond(journalTrendOf(state, desk, user, days))
    }

    post("analysis/trend/generate/") {
        val user = call.requireUser(state) ?: return@post
        val days = (call.receiveJson<PeriodDaysBody>() ?: return@post).periodDays.coerceIn(1, 366)
        if (!subscriptionOf(user).isActive) {
            return@post call.fail(HttpStatusCode.PaymentRequired, "The trend analysis needs a subscription.", "subscription_required")
        }
        val entries = entriesWithin(state, desk, user, days)
        if (entries.size < MIN_TREND_JOURNALS) {
            return@post call.fail(HttpStatusCode.BadRequest, "Write at least $MIN_TREND_JOURNALS journals in this period.", "insufficient_data")
        }
        val analysis = trendAnalysisOf(state, entries, days)
        desk.trendAnalyses[user.id to days] = analysis
        call.respond(analysis)
    }

    get("packages/journaling-prompts/") {
        call.requireUser(state) ?: return@get
        call.respond(
            PromptTeasersReply(
                listOf(
                    PromptTeaserReply("What made you smile today?", PromptCourseReply(1, "gratitude", "Gratitude")),
                    PromptTeaserReply("What worried you this week?", PromptCourseReply(2, "calm-mind", "A calm mind")),
                ),
            ),
        )
    }
}

// Without a subscription an account gets FREE_ANALYSES_PER_MONTH analyses; then 402 journaling_free_preview_used.
private suspend fun ApplicationCall.freeAnalysisLeft(desk: JournalDesk, user: User): Boolean {
    if (subscriptionOf(user).isActive || desk.usedThisMonth(user) < JournalDesk.FREE_ANALYSES_PER_MONTH) return true
    fail(HttpStatusCode.PaymentRequired, "Your free journal analyses for this month are used.", "journaling_free_preview_used")
    return false
}

private const val PAGE_SIZE = 10
private const val MIN_TREND_JOURNALS = 3
private val SCORE_KEYS = listOf("mood", "stress_level", "joy", "sadness", "anger", "fear", "neutral")

private fun entriesWithin(state: BackendState, desk: JournalDesk, user: User, days: Int, offsetDays: Int = 0): List<JournalEntry> {
    val end = state.now().minus(offsetDays.toLong(), ChronoUnit.DAYS)
    val start = end.minus(days.toLong(), ChronoUnit.DAYS)
    return desk.of(user).filter { it.createdAt.isAfter(start) && !it.createdAt.isAfter(end) }
}

private fun average(entries: List<JournalEntry>, key: String): Double? =
    if (entries.isEmpty()) null else entries.map { it.scores.getValue(key) }.average()

fun journalTrendOf(state: BackendState, desk: JournalDesk, user: User, days: Int): JournalTrendReply {
    val current = entriesWithin(state, desk, user, days)
    val before = entriesWithin(state, desk, user, days, offsetDays = days)
    val points = current.groupBy { LocalDate.ofInstant(it.createdAt, ZoneOffset.UTC) }.toSortedMap().map { (day, list) ->
        fun avg(key: String) = average(list, key)!!.toInt()
        JournalTrendPointReply(day.toString(), list.last().id, avg("mood"), avg("stress_level"), avg("joy"), avg("sadness"),
            avg("anger"), avg("fear"), avg("neutral"), list.size)
    }
    val changes = SCORE_KEYS.map { key ->
        val now = average(current, key)
        val then = average(before, key)
        JournalTrendChangeReply(key, now, then, if (now != null && then != null) now - then else null)
    }
    val paid = subscriptionOf(user).isActive
    val analysis = desk.trendAnalyses[user.id to days]
    val status = when {
        current.size < MIN_TREND_JOURNALS -> "insufficient_data"
        !paid -> "locked"
        analysis == null -> "not_generated"
        analysis.journalCount != current.size -> "outdated"
        else -> "ready"
    }
    return JournalTrendReply(days, current.size, points, changes,
        JournalTrendAiReply(status, MIN_TREND_JOURNALS, locked = !paid, analysis = analysis?.takeIf { paid }))
}

private fun trendAnalysisOf(state: BackendState, entries: List<JournalEntry>, days: Int): JournalTrendAnalysisReply {
    val mood = average(entries, "mood")!!.toInt()
    val dominant = listOf("joy", "sadness", "anger", "fear").maxBy { key -> average(entries, key)!! }
    return JournalTrendAnalysisReply(
        id = entries.last().id,
        periodDays = days,
        journalCount = entries.size,
        generatedAt = state.now().toString(),
        emotionalSummary = "Across ${entries.size} journals your mood averaged $mood of 100; $dominant came up most.",
        recurringThemes = listOf(dominant),
        newThemes = emptyList(),
        fadedThemes = emptyList(),
        strengthsParagraph = "You kept writing ${entries.size} times in $days days.",
        suggestions = listOf("Keep writing a few lines each day."),
    )
}
