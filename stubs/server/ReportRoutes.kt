// Stands in for the backend's weekly analysis: analysis/weekly/status/, analysis/weekly/generate/ and analysis/weekly/.
// The "AI" text is a plain reading of the user's tracker answers and habit logs over the period.
package stub.server

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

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
    @SerialName("mental_disorders") val mentalDisorders: List<String> = emptyList(),
    val schemas: List<String> = emptyList(),
    @SerialName("weekly_id") val weeklyId: Int,
    @SerialName("week_label_fa") val weekLabelFa: String,
    @SerialName("period_label_fa") val periodLabelFa: String,
    @SerialName("credit_cost") val creditCost: Int,
    @SerialName("next_url") val nextUrl: String?,
    @SerialName("previous_url") val previousUrl: String?,
)

// A free account may generate one analysis a day for each period.
private const val DAILY_GENERATIONS = 1

private fun periodLabel(days: Int) = if (days == 30) "۳۰ روز گذشته" else "۷ روز گذشته"

fun Route.reportRoutes(state: BackendState) {
    val desk = HomeDesk.of(state)

    fun period(value: String?): Int = if (value?.toIntOrNull() == 30) 30 else 7

    get("analysis/weekly/status/") {
        val user = call.requireUser(state) ?: return@get
        val days = period(call.request.queryParameters["period_days"])
        val account = desk.account(user)
        val today = desk.today()
        val reply = synchronized(account) {
            val mine = account.weekly.filter { it.periodDays == days }
            val madeToday = mine.count { it.day == today }
            val latest = mine.lastOrNull()
            WeeklyStatusReply(days, if (latest == null) "none" else "ready", JalaliDay.of(today).let { "هفته ${it.day / 7 + 1}" },
                periodLabel(days), mine.isEmpty(), 0, null, true, if (madeToday >= DAILY_GENERATIONS) "فردا" else "",
                madeToday < DAILY_GENERATIONS, latest?.id)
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
        val report = synchronized(account) {
            if (account.weekly.count { it.periodDays == days && it.day == today } >= DAILY_GENERATIONS) null
            else {
                val answers = account.answers.filter { it.at.utcDay() >= from }
                val moods = answers.filter { it.questionId == 1 }.map { desk.questions[0].point(it.choiceIds[0]).toDouble() }
                val habitDays = account.habitLogs.values.flatten().filter { it >= from }.toSet().size
                WeeklyReport(desk.newId(), days, today, answers.size, if (moods.isEmpty()) 0.0 else moods.average(), habitDays,
                    account.habits.map { it.name }).also { account.weekly += it }
            }
        } ?: return@post call.respond(HttpStatusCode.BadRequest,
            DailyLimitBody(detail = "You have used today's analysis.", feature = "weekly_analysis", limit = DAILY_GENERATIONS))
        state.log.print("weekly analysis ${report.id} for user ${user.id} ($days days)")
        call.respond(WeeklyGenerateReply(report.id))
    }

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
        if (report == null) return@get call.fail(HttpStatusCode.NotFound, "No analysis yet.")
        val mood = report.moodAverage / 5.0
        call.respond(WeeklyAnalysisReply(
            id = report.id,
            joy = mood, fear = 0.0, anger = 0.0, sadness = 1.0 - mood, neutral = 0.0, mood = mood, stressLevel = 1.0 - mood,
            emotionsParagraph = if (report.answers == 0) "You did not answer any tracker in this period."
            else "You answered ${report.answers} tracker questions; your mood averaged %.1f of 5.".format(report.moodAverage),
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
