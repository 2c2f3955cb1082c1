// Stands in for the backend's weekly analysis: analysis/weekly/status/, analysis/weekly/generate/ and analysis/weekly/.
// The "AI" text is a plain reading of the user's tracker answers and habit logs over the period; a free account makes
// one a day.
package stub.server

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class WeeklyStatusReply(
    @SerialName("period_days") val periodDays: Int,
    val status: String,
    @SerialName("week_label_fa") val weekLabelFa: String,
    @SerialName("period_label_fa") val periodLabelFa: String,
    @SerialName("is_first_report") val isFirstReport: Boolean,
    @SerialName("credit_cost") val creditCost: Int?,
    @SerialName("message_cost") val messageCost: Int?,
    @SerialName("has_enough_credit") val hasEnoughCredit: Boolean?,
    @SerialName("next_available_label_fa") val nextAvailableLabelFa: String,
    @SerialName("can_generate") val canGenerate: Boolean,
    @SerialName("weekly_id") val weeklyId: Int?,
)

@Serializable
data class WeeklyGenerateBody(@SerialName("period_days") val periodDays: Int? = null)

@Serializable
data class WeeklyGenerateReply(@SerialName("weekly_id") val weeklyId: Int)

@Serializable
data class WeeklyAnalysisReply(
    val id: Int,
    val joy: Double,
    val fear: Double,
    val anger: Double,
    val sadness: Double,
    val neutral: Double,
    val mood: Double,
    @SerialName("stress_level") val stressLevel: Double,
    @SerialName("self_compassion_emotions_paragraph") val emotionsParagraph: String?,
    @SerialName("self_compassion_issues_paragraph") val issuesParagraph: String?,
    @SerialName("mental_disorders_paragraph") val disordersParagraph: String?,
    @SerialName("schemas_paragraph") val schemasParagraph: String?,
    @SerialName("habit_paragraph") val habitParagraph: String?,
    @SerialName("activities_paragraph") val activitiesParagraph: String?,
    @SerialName("weekly_id") val weeklyId: Int,
    @SerialName("week_label_fa") val weekLabelFa: String,
    @SerialName("period_label_fa") val periodLabelFa: String,
    @SerialName("credit_cost") val creditCost: Int,
    @SerialName("next_url") val nextUrl: String?,
    @SerialName("previous_url") val previousUrl: String?,
)

// A free account may make one analysis a day, of either period; then 400 daily_limit_reached.
private const val DAILY_GENERATIONS = 1

private fun periodLabel(days: Int) = if (days == 30) "۳۰ روز گذشته" else "۷ روز گذشته"

fun Route.reportRoutes(state: BackendState) {
    val desk = HomeDesk.of(state)

    fun period(value: String?): Int = if (value?.toIntOrNull() == 30) 30 else 7

    // A period made today waits for tomorrow (cooldown); one without a tracker answer has too little to read
    // (insufficient_data); any other may be made (not_generated). The daily limit shows only when one is asked for.
    get("analysis/weekly/status/") {
        val user = call.requireUser(state) ?: return@get
        val days = period(call.request.queryParameters["period_days"])
        val account = desk.account(user)
        val today = desk.today()
        val reply = synchronized(account) {
            val mine = account.weekly.filter { it.periodDays == days }
            val latest = mine.lastOrNull()
            val status = when {
                latest?.day == today -> "cooldown"
                account.answers.none { it.at.utcDay() >= today.minusDays(days - 1L) } -> "insufficient_data"
                else -> "not_generated"
            }
            WeeklyStatusReply(days, status, JalaliDay.of(today).let { "هفته ${it.day / 7 + 1}" }, periodLabel(days),
                mine.isEmpty(), null, null, true, if (status == "cooldown") "فردا" else "", status == "not_generated", latest?.id)
        }
        call.respond(reply)
    }

    post("analysis/weekly/generate/") {
        val user = call.requireUser(state) ?: return@post
        val body = call.receiveJson<WeeklyGenerateBody>() ?: return@post
        val days = period(body.periodDays?.toString())
        val account = desk.account(user)
        val today = desk.today()
        val from = today.minusDays(days - 1L)
        val paid = subscriptionOf(user).isActive
        // Refused: a period made today, past the free daily limit, or without an answer in the period.
        val outcome: Any = synchronized(account) {
            val madeToday = account.weekly.filter { it.day == today }
            val answers = account.answers.filter { it.at.utcDay() >= from }
            when {
                madeToday.any { it.periodDays == days } -> "This period's analysis was made today."
                !paid && madeToday.size >= DAILY_GENERATIONS ->
                    DailyLimitBody(detail = "You have used today's analysis.", feature = "weekly_analysis", limit = DAILY_GENERATIONS)
                answers.isEmpty() -> "Answer a tracker first."
                else -> {
                    val moods = answers.filter { it.questionId == 1 }.map { desk.questions[0].point(it.choiceIds[0]).toDouble() }
                    val habitDays = account.habitLogs.values.flatten().filter { it >= from }.toSet().size
                    WeeklyReport(desk.newId(), days, today, answers.size, if (moods.isEmpty()) 0.0 else moods.average(), habitDays,
                        account.habits.map { it.name }).also { account.weekly += it }
                }
            }
        }
        when (outcome) {
            is DailyLimitBody -> return@post call.respond(HttpStatusCode.BadRequest, outcome)
            is String -> return@post call.fail(HttpStatusCode.Conflict, outcome)
        }
        val report = outcome as WeeklyReport
        state.log.print("weekly analysis ${report.id} for user ${user.id} ($days days)")
        call.respond(WeeklyGenerateReply(report.id))
    }

    // The latest analysis of the period, or the one weekly_id names; before the first, an empty one (the app shows
    // that none was made yet).
    get("analysis/weekly/") {
        val user = call.requireUser(state) ?: return@get
        val days = period(call.request.queryParameters["period_days"])
        val wanted = call.request.queryParameters["weekly_id"]?.toIntOrNull()
        val account = desk.account(user)
        val (report, previous, next) = synchronized(account) {
            val mine = account.weekly.filter { it.periodDays == days }
            val index = if (wanted == null) mine.lastIndex else mine.indexOfFirst { it.id == wanted }
            Triple(mine.getOrNull(index), mine.getOrNull(index - 1), mine.getOrNull(index + 1))
        }
        if (report == null) {
            if (wanted != null) return@get call.fail(HttpStatusCode.NotFound, "No such analysis.")
            return@get call.respond(JsonObject(emptyMap()))
        }
        // Scores out of 100: the mood's share of its best, the rest of it sadness and stress.
        val mood = report.moodAverage / 5.0 * 100
        call.respond(WeeklyAnalysisReply(
            id = report.id,
            joy = mood, fear = 0.0, anger = 0.0, sadness = 100 - mood, neutral = 0.0, mood = mood, stressLevel = 100 - mood,
            emotionsParagraph = "You answered ${report.answers} tracker questions; your mood averaged %.1f of 5.".format(Locale.ROOT, report.moodAverage),
            issuesParagraph = null,
            disordersParagraph = null,
            schemasParagraph = null,
            habitParagraph = if (report.habitNames.isEmpty()) "You have not chosen any habit yet."
            else "You logged ${report.habitNames.joinToString(" and ")} on ${report.habitDays} of ${report.periodDays} days.",
            activitiesParagraph = null,
            weeklyId = report.id,
            weekLabelFa = JalaliDay.of(report.day).let { "${it.year}/${it.month}/${it.day}" },
            periodLabelFa = periodLabel(report.periodDays),
            creditCost = 0,
            nextUrl = next?.let { "analysis/weekly/?weekly_id=${it.id}&period_days=$days" },
            previousUrl = previous?.let { "analysis/weekly/?weekly_id=${it.id}&period_days=$days" },
        ))
    }
}
