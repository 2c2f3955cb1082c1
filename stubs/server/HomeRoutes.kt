// Stands in for the backend's home endpoints: roadmap/today/, banners/list/, notification/unread-count/, and the daily
// trackers: trackers/, trackers/submit/, trackers/analysis/, trackers/report/list/ and trackers/report/.
package stub.server

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RoadmapBannerReply(
    val title: String,
    val subtitle: String?,
    val image: String?,
    @SerialName("action_type") val actionType: String,
    @SerialName("target_id") val targetId: Int?,
    @SerialName("cbt_exercise_id") val cbtExerciseId: Int?,
    val link: String?,
)

@Serializable
data class RoadmapStepReply(
    val module: String,
    val id: Int?,
    val position: Int,
    @SerialName("is_done") val isDone: Boolean,
    @SerialName("done_at") val doneAt: String?,
    val title: String,
    val description: String?,
    val slug: String?,
    val picture: String?,
    @SerialName("benefit_description") val benefitDescription: String?,
    @SerialName("attempts_left") val attemptsLeft: Int?,
)

@Serializable
data class RoadmapReply(
    val title: String,
    val banner: RoadmapBannerReply?,
    val steps: List<RoadmapStepReply>,
    @SerialName("done_count") val doneCount: Int,
)

@Serializable
data class BannerReply(val id: Int, val order: Int, val title: String, val subtitle: String, val image: String?, val link: String?)

@Serializable
data class UnreadCountReply(@SerialName("unread_count") val unreadCount: Int)

@Serializable
data class TrackerChoiceReply(val id: Int, val text: String, val image: String? = null)

@Serializable
data class TrackerQuestionReply(
    val id: Int,
    val text: String,
    @SerialName("min_choice") val minChoice: Int,
    @SerialName("max_choice") val maxChoice: Int,
    val choices: List<TrackerChoiceReply>,
)

@Serializable
data class TrackerSubmitBody(val question: Int? = null, val choices: List<String> = emptyList())

@Serializable
data class MessageReply(val message: String)

@Serializable
data class TrackerAnalysisReply(val text: String, @SerialName("answers_count") val answersCount: Int)

@Serializable
data class TrackerListItemReply(val id: Int, @SerialName("displayed_name") val displayedName: String)

@Serializable
data class ReportTrackerReply(val id: Int, @SerialName("displayed_name") val displayedName: String, val text: String)

@Serializable
data class ReportChoiceReply(val id: Int, val text: String, val point: Int, val image: String? = null)

@Serializable
data class ReportAnswerReply(
    val id: Int,
    @SerialName("answered_at") val answeredAt: String,
    @SerialName("day_of_week") val dayOfWeek: Int,
    val choices: List<ReportChoiceReply>,
)

@Serializable
data class TrackerReportReply(
    val tracker: ReportTrackerReply,
    val interval: Int,
    val choices: List<ReportChoiceReply>,
    val answers: List<ReportAnswerReply>,
)

fun Route.homeRoutes(state: BackendState) {
    val desk = HomeDesk.of(state)

    // The day's roadmap: a step is done once the user did it today.
    get("roadmap/today/") {
        val user = call.requireUser(state) ?: return@get
        val account = desk.account(user)
        val today = desk.today()
        val steps = synchronized(account) {
            val answered = account.answers.filter { it.at.utcDay() == today }.map { it.questionId }.toSet()
            val loggedHabit = account.habitLogs.values.any { today in it }
            // The habit step names the first chosen habit not logged today.
            val habit = account.habits.firstOrNull { today !in account.habitLogs[it.id].orEmpty() }?.id
            listOf(
                Triple("tracker", "Answer today's trackers", answered.containsAll(desk.questions.map { it.id })) to null,
                Triple("habit", "Log one of your habits", loggedHabit) to habit,
                Triple("journaling", "Write a few lines in your journal", false) to null,
            )
        }.mapIndexed { index, (step, target) ->
            val (module, title, done) = step
            RoadmapStepReply(module, target, index + 1, done, if (done) today.toString() else null, title, null, module,
                null, null, null)
        }
        call.respond(RoadmapReply(
            title = "Today's roadmap",
            banner = RoadmapBannerReply("Take today's check-up", "A short test about your week", "https://img.example/roadmap.png",
                "test", null, null, null),
            steps = steps,
            doneCount = steps.count { it.isDone },
        ))
    }

    get("banners/list/") {
        call.requireUser(state) ?: return@get
        call.respond(listOf(
            BannerReply(2, 2, "Sleep better", "Evening routines that help", "https://img.example/sleep.png", "https://app.example/contents/sleep"),
            BannerReply(1, 1, "Welcome", "Start with your first habit", "https://img.example/welcome.png", null),
        ))
    }

    // Every account starts with the welcome notifications unread.
    get("notification/unread-count/") {
        val user = call.requireUser(state) ?: return@get
        val account = desk.account(user)
        call.respond(UnreadCountReply((desk.welcomeNotifications - synchronized(account) { account.readNotifications }).coerceAtLeast(0)))
    }

    // The questions not answered yet today.
    get("trackers/") {
        val user = call.requireUser(state) ?: return@get
        val account = desk.account(user)
        val today = desk.today()
        val answered = synchronized(account) { account.answers.filter { it.at.utcDay() == today }.map { it.questionId }.toSet() }
        call.respond(desk.questions.filter { it.id !in answered }.map { q ->
            TrackerQuestionReply(q.id, q.text, q.minChoice, q.maxChoice, q.choices.map { TrackerChoiceReply(it.first, it.second) })
        })
    }

    // The choice count must lie between the question's min and max; a question counts once a day.
    post("trackers/submit/") {
        val user = call.requireUser(state) ?: return@post
        val body = call.receiveJson<TrackerSubmitBody>() ?: return@post
        val question = desk.questions.firstOrNull { it.id == body.question }
            ?: return@post call.fail(HttpStatusCode.BadRequest, "Unknown question.", "invalid_question")
        val choices = body.choices.map { it.toIntOrNull() }
        if (choices.any { id -> id == null || question.choices.none { it.first == id } }) {
            return@post call.fail(HttpStatusCode.BadRequest, "Unknown choice.", "invalid_choice")
        }
        if (choices.size < question.minChoice || choices.size > question.maxChoice) {
            return@post call.fail(HttpStatusCode.BadRequest,
                "Choose between ${question.minChoice} and ${question.maxChoice} answers.", "invalid_choice_count")
        }
        val account = desk.account(user)
        val now = state.now()
        val fresh = synchronized(account) {
            account.answers.none { it.questionId == question.id && it.at.utcDay() == now.utcDay() }.also { fresh ->
                if (fresh) {
                    account.answers += TrackerAnswer(desk.newId(), question.id, choices.filterNotNull(), now)
                    account.points += PointEntry(now.utcDay(), HomeDesk.TRACKER, HomeDesk.TRACKER_POINTS)
                }
            }
        }
        if (!fresh) return@post call.fail(HttpStatusCode.BadRequest, "Already answered today.", "already_answered")
        state.log.print("tracker answer from user ${user.id}: question ${question.id} -> $choices")
        call.respond(MessageReply("Answer saved."))
    }

    // A plain reading of the user's answers, a line for each answered tracker: a single-choice one by its average
    // point, a multiple-choice one by how often each choice was picked.
    get("trackers/analysis/") {
        val user = call.requireUser(state) ?: return@get
        val account = desk.account(user)
        val answers = synchronized(account) { account.answers.toList() }
        val lines = desk.questions.mapNotNull { q ->
            val mine = answers.filter { it.questionId == q.id }.ifEmpty { return@mapNotNull null }
            val times = if (mine.size == 1) "1 answer" else "${mine.size} answers"
            if (q.maxChoice == 1) {
                "%s: %.1f of %d on average over %s.".format(Locale.ROOT, q.name, mine.map { q.point(it.choiceIds[0]) }.average(), q.choices.size, times)
            } else {
                val picked = mine.flatMap { it.choiceIds }.groupingBy { it }.eachCount().entries.sortedByDescending { it.value }
                "${q.name}: " + picked.joinToString(", ") { (id, n) -> "${q.choices.first { it.first == id }.second} $n" } + " over $times."
            }
        }
        call.respond(TrackerAnalysisReply(lines.joinToString("\n"), answers.size))
    }

    get("trackers/report/list/") {
        call.requireUser(state) ?: return@get
        call.respond(desk.questions.map { TrackerListItemReply(it.id, it.name) })
    }

    // The answers to one tracker over the last `interval` days, today included.
    get("trackers/report/") {
        val user = call.requireUser(state) ?: return@get
        val question = desk.questions.firstOrNull { it.id == call.request.queryParameters["tracker"]?.toIntOrNull() }
            ?: return@get call.fail(HttpStatusCode.NotFound, "No such tracker.")
        val interval = call.request.queryParameters["interval"]?.toIntOrNull()?.takeIf { it > 0 } ?: 7
        val from = desk.today().minusDays(interval - 1L)
        val account = desk.account(user)
        val choices = question.choices.map { ReportChoiceReply(it.first, it.second, question.point(it.first)) }
        val answers = synchronized(account) { account.answers.filter { it.questionId == question.id && it.at.utcDay() >= from } }
        call.respond(TrackerReportReply(
            ReportTrackerReply(question.id, question.name, question.text),
            interval,
            choices,
            answers.map { a ->
                ReportAnswerReply(a.id, a.at.toString(), JalaliDay.weekday(a.at.utcDay()), choices.filter { it.id in a.choiceIds })
            },
        ))
    }
}
