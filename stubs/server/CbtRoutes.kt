// Stands in for the backend's CBT endpoints: cbt/trainings/, cbt/start/, cbt/answer/, cbt/history/, cbt/{id}/ (GET, DELETE)
// and cbt/exercises/{id}/trend/ (+generate/).
package stub.server

import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CbtTagReply(val id: Int, val name: String)

@Serializable
data class CbtTrainingReply(
    val id: Int,
    val title: String,
    val description: String,
    val picture: String? = null,
    @SerialName("is_free") val isFree: Boolean,
    val tag: CbtTagReply,
    @SerialName("is_package_exclusive") val isPackageExclusive: Boolean = false,
    @SerialName("in_active_package") val inActivePackage: Boolean = false,
)

@Serializable
data class CbtTrainingsReply(val trainings: List<CbtTrainingReply>, @SerialName("total_count") val totalCount: Int)

@Serializable
data class CbtQuestionReply(val id: Int, val text: String, val order: Int)

@Serializable
data class CbtStartReply(@SerialName("session_id") val sessionId: Int, val question: CbtQuestionReply, @SerialName("total_questions") val totalQuestions: Int)

@Serializable
data class CbtAnswerBody(@SerialName("session_id") val sessionId: Int = 0, @SerialName("question_id") val questionId: Int = 0, val answer: String = "")

@Serializable
data class CbtFinalReply(val response: String)

@Serializable
data class CbtAnswerReply(val question: CbtQuestionReply?, val final: CbtFinalReply?, @SerialName("total_questions") val totalQuestions: Int)

@Serializable
data class CbtSessionSummaryReply(
    val id: Int,
    @SerialName("exercise_id") val exerciseId: Int,
    @SerialName("exercise_title") val exerciseTitle: String,
    @SerialName("exercise_description") val exerciseDescription: String,
    @SerialName("is_done") val isDone: Boolean,
    @SerialName("started_at") val startedAt: String,
    @SerialName("completed_at") val completedAt: String?,
    @SerialName("duration_minutes") val durationMinutes: String,
)

@Serializable
data class CbtHistoryReply(val sessions: List<CbtSessionSummaryReply>, @SerialName("total_count") val totalCount: Int)

@Serializable
data class CbtAnswerRecordReply(
    val id: Int,
    @SerialName("question_text") val questionText: String,
    @SerialName("question_order") val questionOrder: Int,
    @SerialName("answer_text") val answerText: String,
    @SerialName("answered_at") val answeredAt: String,
)

@Serializable
data class CbtSessionDetailReply(
    val id: Int,
    @SerialName("exercise_id") val exerciseId: Int,
    @SerialName("exercise_title") val exerciseTitle: String,
    @SerialName("exercise_description") val exerciseDescription: String,
    @SerialName("is_done") val isDone: Boolean,
    @SerialName("started_at") val startedAt: String,
    @SerialName("completed_at") val completedAt: String?,
    val answers: List<CbtAnswerRecordReply>,
    @SerialName("final_response") val finalResponse: String?,
)

@Serializable
data class CbtTrendQuestionReply(
    @SerialName("question_id") val questionId: Int,
    @SerialName("question_text") val questionText: String,
    val answers: List<String>,
)

@Serializable
data class CbtTrendAnalysisReply(
    val id: Int,
    @SerialName("period_days") val periodDays: Int,
    @SerialName("session_count") val sessionCount: Int,
    @SerialName("day_count") val dayCount: Int,
    @SerialName("generated_at") val generatedAt: String,
    val summary: String,
    @SerialName("recurring_patterns") val recurringPatterns: List<String>,
    val changes: List<String>,
    @SerialName("strengths_paragraph") val strengthsParagraph: String,
    val suggestions: List<String>,
)

@Serializable
data class CbtTrendAiReply(val status: String, @SerialName("min_days") val minDays: Int, val analysis: CbtTrendAnalysisReply?)

@Serializable
data class CbtTrendReply(
    @SerialName("exercise_id") val exerciseId: Int,
    @SerialName("exercise_title") val exerciseTitle: String,
    @SerialName("period_days") val periodDays: Int,
    @SerialName("session_count") val sessionCount: Int,
    @SerialName("day_count") val dayCount: Int,
    val questions: List<CbtTrendQuestionReply>,
    val ai: CbtTrendAiReply,
)

/** An exercise: its questions are asked in order; the last answer ends the session. */
class CbtExercise(val id: Int, val title: String, val description: String, val isFree: Boolean, val questions: List<String>)

class CbtSession(val id: Int, val userId: Int, val exercise: CbtExercise, val startedAt: Instant) {
    // Answers by question index, in the order given.
    val answers = mutableListOf<Pair<String, Instant>>()
    var completedAt: Instant? = null
    val done: Boolean get() = completedAt != null
}

val CBT_EXERCISES = listOf(
    CbtExercise(1, "Thought record", "Catch an upsetting thought and weigh it.", isFree = true, questions = listOf(
        "What happened? Describe the situation briefly.",
        "What thought went through your mind?",
        "What evidence supports the thought, and what speaks against it?",
        "What is a more balanced way to see it?",
    )),
    CbtExercise(2, "Worry time", "Set worries aside and look at them at a set time.", isFree = true, questions = listOf(
        "What are you worried about right now?",
        "Can you do something about it today?",
        "What is the first small step?",
    )),
    CbtExercise(3, "Core beliefs", "Trace a recurring thought back to the belief behind it.", isFree = false, questions = listOf(
        "Which thought keeps coming back?",
        "If that thought were true, what would it say about you?",
        "Where did you learn to see yourself this way?",
    )),
)

/** The CBT sessions of every account. */
class CbtDesk {
    private val nextId = AtomicInteger(1)
    private val nextAnswerId = AtomicInteger(1)
    val sessions = ConcurrentHashMap<Int, CbtSession>()
    val trendAnalyses = ConcurrentHashMap<Triple<Int, Int, Int>, CbtTrendAnalysisReply>()

    fun start(user: User, exercise: CbtExercise, now: Instant): CbtSession =
        CbtSession(nextId.getAndIncrement(), user.id, exercise, now).also { sessions[it.id] = it }

    fun of(user: User): List<CbtSession> = sessions.values.filter { it.userId == user.id }.sortedByDescending { it.id }

    fun answerId(): Int = nextAnswerId.getAndIncrement()
}

private fun CbtExercise.question(index: Int) = CbtQuestionReply(id * 100 + index + 1, questions[index], index + 1)

/** The stand-in reply after the last answer: computed from the answers given. */
private fun finalResponseOf(session: CbtSession): String {
    val words = session.answers.sumOf { (text, _) -> text.trim().split(Regex("\\s+")).count { it.isNotEmpty() } }
    return "Well done: you finished \"${session.exercise.title}\" with ${session.answers.size} answers ($words words). " +
        "Read them again tomorrow and notice what changed."
}

private fun CbtSession.summary() = CbtSessionSummaryReply(
    id, exercise.id, exercise.title, exercise.description, done, startedAt.toString(), completedAt?.toString(),
    (Duration.between(startedAt, completedAt ?: startedAt).toMinutes()).toString(),
)

private fun CbtSession.detail(desk: CbtDesk) = CbtSessionDetailReply(
    id, exercise.id, exercise.title, exercise.description, done, startedAt.toString(), completedAt?.toString(),
    answers.mapIndexed { i, (text, at) -> CbtAnswerRecordReply(id * 100 + i + 1, exercise.questions[i], i + 1, text, at.toString()) },
    if (done) finalResponseOf(this) else null,
)

// A user without a subscription may start only the free exercises: 402 subscription_required otherwise.
private suspend fun ApplicationCall.mayStart(user: User, exercise: CbtExercise): Boolean {
    if (exercise.isFree || subscriptionOf(user).isActive) return true
    fail(HttpStatusCode.PaymentRequired, "This exercise needs a subscription.", "subscription_required")
    return false
}

fun Route.cbtRoutes(state: BackendState) {
    val desk = CbtDesk()

    get("cbt/trainings/") {
        call.requireUser(state) ?: return@get
        val trainings = CBT_EXERCISES.map {
            CbtTrainingReply(it.id, it.title, it.description, isFree = it.isFree, tag = CbtTagReply(1, "CBT"))
        }
        call.respond(CbtTrainingsReply(trainings, trainings.size))
    }

    get("cbt/start/") {
        val user = call.requireUser(state) ?: return@get
        val id = call.request.queryParameters["exercise_id"]?.toIntOrNull()
        val exercise = CBT_EXERCISES.firstOrNull { it.id == id } ?: return@get call.fail(HttpStatusCode.NotFound, "Not found.")
        if (!call.mayStart(user, exercise)) return@get
        val session = desk.start(user, exercise, state.now())
        state.log.print("cbt session ${session.id} (${exercise.title}) started for user ${user.id}")
        call.respond(CbtStartReply(session.id, exercise.question(0), exercise.questions.size))
    }

    // Answers the session's current question; answers the next question, or after the last one the final reply.
    post("cbt/answer/") {
        val user = call.requireUser(state) ?: return@post
        val body = call.receiveJson<CbtAnswerBody>() ?: return@post
        val session = desk.sessions[body.sessionId]?.takeIf { it.userId == user.id }
            ?: return@post call.fail(HttpStatusCode.NotFound, "Not found.")
        val exercise = session.exercise
        if (session.done) return@post call.fail(HttpStatusCode.BadRequest, "This session is finished.", "session_done")
        if (body.answer.isBlank()) return@post call.fail(HttpStatusCode.BadRequest, "Write an answer.", "answer_required")
        val current = exercise.question(session.answers.size)
        if (body.questionId != current.id) {
            return@post call.fail(HttpStatusCode.BadRequest, "Answer the current question.", "wrong_question")
        }
        session.answers += body.answer.trim() to state.now()
        if (session.answers.size < exercise.questions.size) {
            call.respond(CbtAnswerReply(exercise.question(session.answers.size), null, exercise.questions.size))
        } else {
            session.completedAt = state.now()
            call.respond(CbtAnswerReply(null, CbtFinalReply(finalResponseOf(session)), exercise.questions.size))
        }
    }

    get("cbt/history/") {
        val user = call.requireUser(state) ?: return@get
        val sessions = desk.of(user).filter { it.answers.isNotEmpty() }.map { it.summary() }
        call.respond(CbtHistoryReply(sessions, sessions.size))
    }

    get("cbt/{id}/") {
        val user = call.requireUser(state) ?: return@get
        val session = desk.sessions[call.parameters["id"]?.toIntOrNull()]?.takeIf { it.userId == user.id }
            ?: return@get call.fail(HttpStatusCode.NotFound, "Not found.")
        call.respond(session.detail(desk))
    }

    delete("cbt/{id}/") {
        val user = call.requireUser(state) ?: return@delete
        val id = call.parameters["id"]?.toIntOrNull()
        desk.sessions[id]?.takeIf { it.userId == user.id } ?: return@delete call.fail(HttpStatusCode.NotFound, "Not found.")
        desk.sessions.remove(id)
        call.respond(HttpStatusCode.NoContent)
    }

    // The answers to each question within the period, and the AI analysis state: a free user sees premium_required.
    get("cbt/exercises/{id}/trend/") {
        val user = call.requireUser(state) ?: return@get
        val exercise = CBT_EXERCISES.firstOrNull { it.id == call.parameters["id"]?.toIntOrNull() }
            ?: return@get call.fail(HttpStatusCode.NotFound, "Not found.")
        val days = call.request.queryParameters["period_days"]?.toIntOrNull()?.coerceIn(1, 366) ?: 30
        call.respond(cbtTrendOf(state, desk, user, exercise, days))
    }

    post("cbt/exercises/{id}/trend/generate/") {
        val user = call.requireUser(state) ?: return@post
        val exercise = CBT_EXERCISES.firstOrNull { it.id == call.parameters["id"]?.toIntOrNull() }
            ?: return@post call.fail(HttpStatusCode.NotFound, "Not found.")
        val days = (call.receiveJson<PeriodDaysBody>() ?: return@post).periodDays.coerceIn(1, 366)
        if (!subscriptionOf(user).isActive) {
            return@post call.fail(HttpStatusCode.PaymentRequired, "The trend analysis needs a subscription.", "subscription_required")
        }
        val sessions = sessionsWithin(state, desk, user, exercise, days)
        val dayCount = sessions.map { LocalDate.ofInstant(it.startedAt, ZoneOffset.UTC) }.distinct().size
        if (dayCount < MIN_TREND_DAYS) {
            return@post call.fail(HttpStatusCode.BadRequest, "Do this exercise on at least $MIN_TREND_DAYS days first.", "insufficient_data")
        }
        val analysis = CbtTrendAnalysisReply(
            id = sessions.first().id, periodDays = days, sessionCount = sessions.size, dayCount = dayCount,
            generatedAt = state.now().toString(),
            summary = "You did \"${exercise.title}\" ${sessions.size} times on $dayCount days.",
            recurringPatterns = listOf(exercise.title), changes = emptyList(),
            strengthsParagraph = "You came back to this exercise on $dayCount different days.",
            suggestions = listOf("Keep going at the same pace."),
        )
        desk.trendAnalyses[Triple(user.id, exercise.id, days)] = analysis
        call.respond(analysis)
    }
}

private const val MIN_TREND_DAYS = 3

private fun sessionsWithin(state: BackendState, desk: CbtDesk, user: User, exercise: CbtExercise, days: Int): List<CbtSession> {
    val start = state.now().minus(days.toLong(), ChronoUnit.DAYS)
    return desk.of(user).filter { it.exercise.id == exercise.id && it.answers.isNotEmpty() && it.startedAt.isAfter(start) }
}

fun cbtTrendOf(state: BackendState, desk: CbtDesk, user: User, exercise: CbtExercise, days: Int): CbtTrendReply {
    val sessions = sessionsWithin(state, desk, user, exercise, days)
    val dayCount = sessions.map { LocalDate.ofInstant(it.startedAt, ZoneOffset.UTC) }.distinct().size
    val questions = exercise.questions.mapIndexed { i, text ->
        CbtTrendQuestionReply(exercise.id * 100 + i + 1, text, sessions.mapNotNull { s ->
            s.answers.getOrNull(i)?.first
        })
    }
    val analysis = desk.trendAnalyses[Triple(user.id, exercise.id, days)]
    val status = when {
        dayCount < MIN_TREND_DAYS -> "insufficient_data"
        !subscriptionOf(user).isActive -> "premium_required"
        analysis == null -> "not_generated"
        else -> "ready"
    }
    return CbtTrendReply(exercise.id, exercise.title, days, sessions.size, dayCount, questions,
        CbtTrendAiReply(status, MIN_TREND_DAYS, analysis?.takeIf { status == "ready" }))
}
