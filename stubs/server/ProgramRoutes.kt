// Stands in for the backend's guided programs ("packages/..."): the catalogue, the quote with discount codes, buying
// (a web payment through the stand-in gateway, which never takes the money, so every verify answers unpaid; store
// purchases are refused), the user's program with its intake, reminder, companion and habits, the day-by-day path
// with its items, completion, cancellation, and the emergency box with its visits. Only a test's own code gives an
// account a program (GrantedPrograms).
package stub.server

import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.patch
import io.ktor.server.routing.post
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProgramReply(
    val id: Int,
    val slug: String,
    val title: String,
    val tagline: String,
    val price: String,
    @SerialName("is_free") val isFree: Boolean = false,
    @SerialName("duration_days") val durationDays: Int,
    @SerialName("weeks_count") val weeksCount: Int,
    val tags: List<String>,
    @SerialName("is_recommended") val isRecommended: Boolean,
    @SerialName("purchase_state") val purchaseState: String,
)

@Serializable
data class ProgramDetailReply(
    val id: Int,
    val slug: String,
    val title: String,
    val tagline: String,
    val price: String,
    @SerialName("duration_days") val durationDays: Int,
    @SerialName("weeks_count") val weeksCount: Int,
    val tags: List<String>,
    @SerialName("is_recommended") val isRecommended: Boolean,
    @SerialName("purchase_state") val purchaseState: String,
    val description: String,
    @SerialName("contents_description") val contentsDescription: String,
    @SerialName("intake_intro") val intakeIntro: String,
    val weeks: List<WeekReply>,
    @SerialName("days_count") val daysCount: Int,
    @SerialName("items_by_type") val itemsByType: Map<String, String>,
)

@Serializable
data class WeekReply(val number: Int, val title: String, val description: String = "")

@Serializable
data class QuoteBody(@SerialName("discount_code") val discountCode: String? = null)

@Serializable
data class QuoteReply(
    @SerialName("package") val pkg: Int,
    @SerialName("original_price") val originalPrice: String,
    val price: String,
    @SerialName("discount_amount") val discountAmount: String,
    @SerialName("discount_code") val discountCode: String?,
    @SerialName("is_free") val isFree: Boolean,
)

@Serializable
data class BuyBody(
    @SerialName("payment_type") val paymentType: String? = null,
    @SerialName("discount_code") val discountCode: String? = null,
)

@Serializable
data class BuyReply(
    @SerialName("payment_id") val paymentId: String,
    @SerialName("payment_url") val paymentUrl: String,
    val price: String,
    @SerialName("original_price") val originalPrice: String,
    val activated: Boolean = false,
)

@Serializable
data class PaymentIdBody(@SerialName("payment_id") val paymentId: String? = null)

@Serializable
data class ProgramVerifyReply(val status: Boolean, val message: String)

@Serializable
data class ReminderReply(val enabled: Boolean, val time: String, @SerialName("is_set") val isSet: Boolean)

@Serializable
data class ReminderBody(val enabled: Boolean? = null, val time: String? = null)

@Serializable
data class CompanionReply(val id: Int, val name: String, val description: String)

@Serializable
data class UserProgramReply(
    val id: Int,
    val status: String,
    @SerialName("package") val pkg: ProgramReply,
    @SerialName("started_on") val startedOn: String,
    @SerialName("ends_on") val endsOn: String,
    @SerialName("total_days") val totalDays: Int,
    @SerialName("day_number") val dayNumber: Int?,
    @SerialName("intake_required") val intakeRequired: Boolean,
    @SerialName("intake_phase") val intakePhase: String?,
    @SerialName("companion_enabled") val companionEnabled: Boolean = true,
    @SerialName("companion_selection_required") val companionSelectionRequired: Boolean,
    val companion: CompanionReply?,
    @SerialName("emergency_box") val emergencyBox: EmergencyCardReply?,
    @SerialName("explanation_seen") val explanationSeen: Boolean,
    @SerialName("habits_enabled") val habitsEnabled: Boolean = true,
    @SerialName("habits_selection_required") val habitsSelectionRequired: Boolean,
    @SerialName("habits_keep_required") val habitsKeepRequired: Boolean,
    @SerialName("completion_seen") val completionSeen: Boolean,
    @SerialName("completion_analysis_status") val completionAnalysisStatus: String,
    val price: String,
    @SerialName("completed_at") val completedAt: String?,
    @SerialName("cancelled_at") val cancelledAt: String?,
    val reminder: ReminderReply,
)

/** The card on an active program's path that opens the emergency box. */
@Serializable
data class EmergencyCardReply(val title: String, val subtitle: String)

@Serializable
data class MyProgramReply(
    val active: UserProgramReply?,
    @SerialName("pending_completion") val pendingCompletion: UserProgramReply?,
)

@Serializable
data class RecommendedReply(@SerialName("package") val pkg: ProgramReply?, @SerialName("show_modal") val showModal: Boolean)

@Serializable
data class StatusReply(val status: Boolean)

@Serializable
data class IntakeQuestionReply(val id: Int, val text: String, @SerialName("question_type") val questionType: String, val choices: List<IntakeChoiceBody>)

@Serializable
data class IntakeReply(
    @SerialName("user_package_id") val userPackageId: Int,
    @SerialName("package_title") val packageTitle: String,
    val intro: String,
    val phase: String?,
    val questions: List<IntakeQuestionReply>,
    val reminder: ReminderReply,
)

@Serializable
data class IntakeChoiceBody(val id: Int, val text: String = "")

@Serializable
data class IntakeAnswerBody(val question: Int, val choices: List<IntakeChoiceBody> = emptyList(), val text: String = "")

@Serializable
data class IntakeBody(val answers: List<IntakeAnswerBody> = emptyList())

@Serializable
data class IntakeSubmitReply(val status: Boolean, val phase: String, @SerialName("user_package") val userPackage: UserProgramReply)

@Serializable
data class DayItemReply(
    val id: Int,
    @SerialName("item_type") val itemType: String,
    val title: String,
    val description: String,
    @SerialName("is_completed") val isCompleted: Boolean,
    @SerialName("completed_on") val completedOn: String?,
    @SerialName("points_awarded") val pointsAwarded: Int,
    @SerialName("journaling_prompt") val journalingPrompt: String = "",
)

@Serializable
data class DayNodeReply(
    @SerialName("day_number") val dayNumber: Int,
    @SerialName("week_number") val weekNumber: Int,
    val date: String,
    val title: String,
    val state: String,
    @SerialName("is_done") val isDone: Boolean,
    val items: List<DayItemReply>,
)

@Serializable
data class StreakReply(val current: Int, val best: Int)

@Serializable
data class PathReply(
    @SerialName("user_package") val userPackage: UserProgramReply,
    val today: String,
    @SerialName("today_day_number") val todayDayNumber: Int?,
    @SerialName("total_days") val totalDays: Int,
    @SerialName("days_done") val daysDone: Int,
    @SerialName("points_total") val pointsTotal: Int,
    val streak: StreakReply,
    @SerialName("today_node") val todayNode: DayNodeReply?,
    val days: List<DayNodeReply>,
)

@Serializable
data class CompanionsReply(
    @SerialName("user_package") val userPackage: Int,
    @SerialName("package_title") val packageTitle: String,
    @SerialName("selection_required") val selectionRequired: Boolean,
    val selected: Int?,
    val companions: List<CompanionReply>,
)

@Serializable
data class CompanionBody(val companion: Int? = null)

@Serializable
data class CompanionSelectReply(val companion: CompanionReply)

@Serializable
data class HabitOptionReply(
    @SerialName("habit_id") val habitId: Int,
    val name: String,
    val description: String,
    @SerialName("is_selected") val isSelected: Boolean,
)

@Serializable
data class HabitPickerReply(
    @SerialName("min_count") val minCount: Int,
    @SerialName("max_count") val maxCount: Int,
    @SerialName("selection_required") val selectionRequired: Boolean,
    val habits: List<HabitOptionReply>,
)

@Serializable
data class HabitSelectBody(@SerialName("habit_ids") val habitIds: List<String> = emptyList())

@Serializable
data class HabitKeepBody(@SerialName("user_package") val userPackage: Int? = null, @SerialName("habit_ids") val habitIds: List<Int> = emptyList())

@Serializable
data class CompletionStatsReply(
    @SerialName("total_days") val totalDays: Int,
    @SerialName("days_done") val daysDone: Int,
    @SerialName("points_total") val pointsTotal: Int,
    @SerialName("best_streak") val bestStreak: Int,
    @SerialName("items_by_type") val itemsByType: Map<String, Int>,
)

@Serializable
data class RunHabitReply(@SerialName("habit_id") val habitId: Int, val name: String, val description: String)

@Serializable
data class CompletionReply(
    @SerialName("user_package") val userPackage: UserProgramReply,
    val stats: CompletionStatsReply,
    @SerialName("analysis_status") val analysisStatus: String,
    val analysis: String,
    val habits: List<RunHabitReply>,
)

@Serializable
data class UserPackageBody(@SerialName("user_package") val userPackage: Int? = null)

@Serializable
data class CancelPreviewReply(
    @SerialName("user_package_id") val userPackageId: Int,
    @SerialName("package_title") val packageTitle: String,
    @SerialName("day_number") val dayNumber: Int?,
    @SerialName("total_days") val totalDays: Int,
    @SerialName("days_left") val daysLeft: Int,
    @SerialName("days_done") val daysDone: Int,
    @SerialName("points_total") val pointsTotal: Int,
    val refundable: Boolean,
    val habits: List<RunHabitReply>,
    val reasons: List<CancelReasonReply>,
)

@Serializable
data class CancelReasonReply(val id: Int, val title: String, @SerialName("requires_text") val requiresText: Boolean = false)

@Serializable
data class CancelBody(val reason: Int? = null, val text: String = "", @SerialName("keep_habit_ids") val keepHabitIds: List<Int> = emptyList())

@Serializable
data class CancelReply(val status: Boolean, @SerialName("show_support") val showSupport: Boolean)

@Serializable
data class BreathingReply(
    @SerialName("inhale_seconds") val inhaleSeconds: Int,
    @SerialName("hold_seconds") val holdSeconds: Int,
    @SerialName("exhale_seconds") val exhaleSeconds: Int,
    val cycles: Int,
)

@Serializable
data class AppLinkReply(val type: String)

@Serializable
data class EmergencyStepReply(
    val id: Int,
    val type: String,
    val title: String,
    val body: String,
    @SerialName("button_label") val buttonLabel: String,
    val breathing: BreathingReply? = null,
    @SerialName("grounding_prompts") val groundingPrompts: List<String>? = null,
    @SerialName("app_link") val appLink: AppLinkReply? = null,
)

@Serializable
data class SituationReply(val id: Int, val emoji: String, val title: String, val description: String, val steps: List<EmergencyStepReply>)

@Serializable
data class IntensityReply(val value: Int, val label: String)

@Serializable
data class EmergencyBoxReply(
    val title: String,
    val prompt: String,
    @SerialName("companion_name") val companionName: String,
    @SerialName("intensity_levels") val intensityLevels: List<IntensityReply>,
    val situations: List<SituationReply>,
)

@Serializable
data class VisitBody(val situation: Int? = null, @SerialName("intensity_before") val intensityBefore: Int? = null)

@Serializable
data class VisitUpdateBody(
    @SerialName("steps_seen") val stepsSeen: Int? = null,
    val completed: Boolean? = null,
    @SerialName("intensity_after") val intensityAfter: Int? = null,
)

@Serializable
data class VisitReply(val id: Int)

@Serializable
data class UnsentBody(val step: Int? = null, val visit: Int? = null, val text: String = "")

/** A program of the catalogue; its days' items link to a test, a CBT exercise, a content, a tracker and journaling. */
class Program(val id: Int, val slug: String, val title: String, val tagline: String, val price: Long, val days: Int) {
    val weeks: Int get() = (days + 6) / 7

    fun itemsOf(day: Int): List<Pair<Int, String>> =
        ITEM_TYPES.take(2 + day % 2).mapIndexed { i, type -> (id * 10_000 + day * 10 + i) to type }

    companion object {
        val ITEM_TYPES = listOf("journaling", "tracker", "test", "cbt", "content")
    }
}

/** A visit of the emergency box: its situation, the intensity before and what the updates told. */
data class Visit(val userId: Int, val situation: Int, val intensityBefore: Int?, val update: VisitUpdateBody = VisitUpdateBody())

/** An account's run of a program: its days' done items and its choices. */
class UserProgram(val id: Int, val program: Program, val startedOn: LocalDate, val price: Long) {
    var status = "active"
    var intakeAnswers: List<IntakeAnswerBody>? = null
    var companion: Int? = null
    var habits: List<Int>? = null
    var keptHabits: List<Int>? = null
    var reminder = ReminderReply(true, "20:00", false)
    var completionSeen = false
    var completedAt: String? = null
    var cancelledAt: String? = null
    val done = ConcurrentHashMap<Int, LocalDate>()
}

/** Programs a test's own code gave an account; nothing the app does makes one. */
object GrantedPrograms {
    /** Starts [slug] for [user], [startedDaysAgo] days before today. */
    fun grant(state: BackendState, user: User, slug: String, startedDaysAgo: Long = 0) {
        val desk = state.programs
        val program = desk.catalogue.first { it.slug == slug }
        desk.runs.getOrPut(user.id) { mutableListOf() } +=
            UserProgram(desk.nextRun.getAndIncrement(), program, state.today().minusDays(startedDaysAgo), program.price)
    }
}

/** The stand-in's catalogue, the accounts' programs and the emergency visits. */
class ProgramDesk(private val state: BackendState) {
    val catalogue = listOf(
        Program(1, "calm-mind", "Calm mind", "Four weeks to quieter worry.", 4_900_000, 28),
        Program(2, "better-sleep", "Better sleep", "Two weeks to steadier nights.", 2_900_000, 14),
        Program(3, "three-day-reset", "Three-day reset", "A short start.", 900_000, 3),
    )
    val codes = listOf(DiscountCode("PROGRAM30", 30.0, listOf("package")))
    val runs = ConcurrentHashMap<Int, MutableList<UserProgram>>()
    val nextRun = AtomicInteger(500)
    val visits = ConcurrentHashMap<Int, Visit>()
    val nextVisit = AtomicInteger(1)
    val unsent = Collections.synchronizedList(mutableListOf<UnsentBody>())

    val companions = listOf(
        CompanionReply(1, "Sara", "Calm and practical."),
        CompanionReply(2, "Omid", "Warm and encouraging."),
    )
    val habitOptions = listOf(
        HabitOptionReply(1, "Morning walk", "Ten minutes outside.", false),
        HabitOptionReply(2, "Screen-free hour", "No screens before bed.", false),
        HabitOptionReply(3, "Gratitude note", "One line each evening.", false),
    )
    val intakeQuestions = listOf(
        IntakeQuestionReply(1, "How often have you felt worried this week?", "single", listOf(IntakeChoiceBody(1, "Rarely"), IntakeChoiceBody(2, "Sometimes"), IntakeChoiceBody(3, "Often"))),
        IntakeQuestionReply(2, "What do you want from this program?", "text", emptyList()),
    )

    fun active(user: User): UserProgram? = runs[user.id]?.lastOrNull { it.status == "active" }
    fun pending(user: User): UserProgram? = runs[user.id]?.lastOrNull { it.status == "completed" && !it.completionSeen }
    fun run(user: User, id: Int?): UserProgram? = runs[user.id]?.firstOrNull { it.id == id }

    fun dayNumber(run: UserProgram): Int =
        (ChronoUnit.DAYS.between(run.startedOn, state.today()).toInt() + 1).coerceIn(1, run.program.days)

    fun dayDone(run: UserProgram, day: Int) = run.program.itemsOf(day).all { run.done.containsKey(it.first) }

    fun daysDone(run: UserProgram) = (1..run.program.days).count { dayDone(run, it) }

    fun points(run: UserProgram) = run.done.size * 10

    /** Days done in a row, counted back from the last day done. */
    fun streak(run: UserProgram): Int {
        var day = (1..run.program.days).lastOrNull { dayDone(run, it) } ?: return 0
        var count = 0
        while (day >= 1 && dayDone(run, day)) { count++; day-- }
        return count
    }

    fun summary(user: User?, program: Program): ProgramReply {
        val own = user?.let { u -> runs[u.id]?.lastOrNull { it.program == program } }
        return ProgramReply(
            program.id, program.slug, program.title, program.tagline, program.price.toString(),
            durationDays = program.days, weeksCount = program.weeks, tags = listOf("${program.days} days"),
            isRecommended = program.id == 1, purchaseState = own?.status ?: "none",
        )
    }

    fun reply(user: User, run: UserProgram) = UserProgramReply(
        id = run.id, status = run.status, pkg = summary(user, run.program),
        startedOn = run.startedOn.toString(), endsOn = run.startedOn.plusDays(run.program.days - 1L).toString(),
        totalDays = run.program.days, dayNumber = if (run.status == "active") dayNumber(run) else null,
        intakeRequired = run.intakeAnswers == null, intakePhase = if (run.intakeAnswers == null) "pre" else null,
        companionSelectionRequired = run.companion == null, companion = companions.firstOrNull { it.id == run.companion },
        emergencyBox = if (run.status == "active") EmergencyCardReply(box.title, box.prompt) else null,
        // The start screen explains the program and sets its reminder; a set reminder means it was seen.
        explanationSeen = run.reminder.isSet,
        habitsSelectionRequired = run.habits == null,
        habitsKeepRequired = run.status == "completed" && run.keptHabits == null,
        completionSeen = run.completionSeen,
        completionAnalysisStatus = if (run.status == "completed") "ready" else "not_ready",
        price = run.price.toString(), completedAt = run.completedAt, cancelledAt = run.cancelledAt,
        reminder = run.reminder,
    )

    fun path(user: User, run: UserProgram): PathReply {
        val today = dayNumber(run)
        val nodes = (1..run.program.days).map { day ->
            val items = run.program.itemsOf(day).map { (id, type) ->
                DayItemReply(id, type, "${type.replaceFirstChar { it.uppercase() }} of day $day", "", run.done.containsKey(id),
                    run.done[id]?.toString(), if (run.done.containsKey(id)) 10 else 0,
                    if (type == "journaling") "What went well today?" else "")
            }
            val done = dayDone(run, day)
            DayNodeReply(day, (day - 1) / 7 + 1, run.startedOn.plusDays(day - 1L).toString(), "Day $day",
                when { done -> "done"; day == today -> "today"; day < today -> "missed"; else -> "locked" }, done, items)
        }
        return PathReply(reply(user, run), state.today().toString(), today, run.program.days, daysDone(run), points(run),
            StreakReply(streak(run), streak(run)), nodes.getOrNull(today - 1), nodes)
    }

    /** Marks a day item of an open day done; the program completes when every day is done. */
    fun markDone(run: UserProgram, itemId: Int): Boolean {
        val day = (1..dayNumber(run)).firstOrNull { d -> run.program.itemsOf(d).any { it.first == itemId } } ?: return false
        run.done.putIfAbsent(itemId, state.today())
        if (dayDone(run, day) && (1..run.program.days).all { dayDone(run, it) }) {
            run.status = "completed"
            run.completedAt = state.now().toString()
        }
        return true
    }

    val box = EmergencyBoxReply(
        title = "Emergency box",
        prompt = "What is happening right now?",
        companionName = "Sara",
        intensityLevels = (1..5).map { IntensityReply(it, "Level $it") },
        situations = listOf(
            SituationReply(1, "😰", "Panic", "Your heart races and breathing is short.", listOf(
                EmergencyStepReply(11, "text", "You are safe", "This wave will pass. Stay with me.", "Next"),
                EmergencyStepReply(12, "breathing", "Breathe", "Follow the circle.", "Start", breathing = BreathingReply(4, 2, 6, 3)),
                EmergencyStepReply(13, "grounding", "Look around", "Name what you notice.", "Done",
                    groundingPrompts = listOf("Five things you see", "Four things you can touch", "Three things you hear")),
                EmergencyStepReply(14, "companion", "Talk it through", "Sara is here to talk with you.", "Talk to Sara"),
            )),
            SituationReply(2, "😔", "Low mood", "Everything feels heavy.", listOf(
                EmergencyStepReply(21, "text", "One small step", "Pick something you can do in two minutes.", "Next"),
                EmergencyStepReply(23, "unsent_message", "A letter you won't send", "Write what you would say.", "Keep"),
                EmergencyStepReply(22, "app_link", "Write it down", "A few lines can lighten the load.", "Open journaling",
                    appLink = AppLinkReply("journaling")),
            )),
        ),
    )

    companion object {
        val desks = Collections.synchronizedMap(WeakHashMap<BackendState, ProgramDesk>())
    }
}

val BackendState.programs: ProgramDesk
    get() = ProgramDesk.desks.getOrPut(this) { ProgramDesk(this) }

/** The app's payment-return link for programs (an app link of the app's site). */
const val PROGRAM_PAYMENT_RETURN = "https://app.appsite.example/packages/verify"

private suspend fun ApplicationCall.noActive() = fail(HttpStatusCode.NotFound, "You have no active program.", "no_active_package")

fun Route.programRoutes(state: BackendState) {
    val desk = state.programs
    val payments = state.subscriptions

    fun priceAfter(program: Program, code: DiscountCode?) =
        code?.let { Math.round(program.price * (100.0 - it.percent) / 100.0) } ?: program.price

    get("packages/list/") {
        val user = call.requireUser(state) ?: return@get
        call.respond(desk.catalogue.map { desk.summary(user, it) })
    }

    get("packages/detail/") {
        val user = call.requireUser(state) ?: return@get
        val program = desk.catalogue.firstOrNull { it.slug == call.request.queryParameters["slug"] }
            ?: return@get call.fail(HttpStatusCode.NotFound, "Program not found.", "not_found")
        val s = desk.summary(user, program)
        val items = (1..program.days).flatMap { program.itemsOf(it) }.groupingBy { it.second }.eachCount()
        call.respond(ProgramDetailReply(
            s.id, s.slug, s.title, s.tagline, s.price, s.durationDays, s.weeksCount, s.tags, s.isRecommended, s.purchaseState,
            description = "${program.title}: a guided program of ${program.days} days with a few short tasks a day.",
            contentsDescription = "Tests, CBT exercises, contents, trackers and journaling.",
            intakeIntro = "A few questions first, so the program fits you.",
            weeks = (1..program.weeks).map { WeekReply(it, "Week $it") }, daysCount = program.days,
            itemsByType = items.mapValues { it.value.toString() },
        ))
    }

    post("packages/{id}/quote/") {
        call.requireUser(state) ?: return@post
        val program = desk.catalogue.firstOrNull { it.id == call.parameters["id"]?.toIntOrNull() }
            ?: return@post call.fail(HttpStatusCode.NotFound, "Program not found.", "not_found")
        val body = call.receiveJson<QuoteBody>() ?: return@post
        val code = body.discountCode?.takeIf { it.isNotBlank() }?.let { c -> desk.codes.firstOrNull { it.code.equals(c.trim(), true) } }
        if (!body.discountCode.isNullOrBlank() && code == null) {
            return@post call.fail(HttpStatusCode.BadRequest, "This discount code is not valid.", "invalid_discount")
        }
        val price = priceAfter(program, code)
        call.respond(QuoteReply(program.id, program.price.toString(), price.toString(), (program.price - price).toString(), code?.code, price == 0L))
    }

    // Starts a web payment; the gateway page (payments/gateway/{id}/) only offers to go back unpaid.
    post("packages/{id}/buy/") {
        val user = call.requireUser(state) ?: return@post
        val program = desk.catalogue.firstOrNull { it.id == call.parameters["id"]?.toIntOrNull() }
            ?: return@post call.fail(HttpStatusCode.NotFound, "Program not found.", "not_found")
        val body = call.receiveJson<BuyBody>() ?: return@post
        val code = body.discountCode?.takeIf { it.isNotBlank() }?.let { c -> desk.codes.firstOrNull { it.code.equals(c.trim(), true) } }
        if (!body.discountCode.isNullOrBlank() && code == null) {
            return@post call.fail(HttpStatusCode.BadRequest, "This discount code is not valid.", "invalid_discount")
        }
        if (desk.active(user) != null) {
            return@post call.fail(HttpStatusCode.BadRequest, "You already have an active program.", "active_package")
        }
        val id = payments.newPayment(user, PROGRAM_PAYMENT_RETURN)
        state.log.print("program payment $id started by user ${user.id} for ${program.slug}")
        call.respond(BuyReply(id, payments.gatewayUrl(call, id), priceAfter(program, code).toString(), program.price.toString()))
    }

    // The payment return: nothing was paid, so no program starts.
    post("packages/verify/") {
        call.requireUser(state) ?: return@post
        val body = call.receiveJson<PaymentIdBody>() ?: return@post
        if (body.paymentId.isNullOrBlank() || !payments.payments.containsKey(body.paymentId)) {
            return@post call.fail(HttpStatusCode.NotFound, "Payment not found.", "not_found")
        }
        call.respond(ProgramVerifyReply(false, "The payment was not completed."))
    }

    // No store purchase is known to the stand-in.
    post("packages/{store}/verify/") {
        call.requireUser(state) ?: return@post
        call.fail(HttpStatusCode.BadRequest, "This purchase was not found in the store.", "purchase_not_found")
    }

    get("packages/my/") {
        val user = call.requireUser(state) ?: return@get
        call.respond(MyProgramReply(desk.active(user)?.let { desk.reply(user, it) }, desk.pending(user)?.let { desk.reply(user, it) }))
    }

    // The account's earlier programs, completed or cancelled, newest first.
    get("packages/history/") {
        val user = call.requireUser(state) ?: return@get
        call.respond(desk.runs[user.id].orEmpty().filter { it.status != "active" }.reversed().map { desk.reply(user, it) })
    }

    get("packages/status/") {
        val user = call.requireUser(state) ?: return@get
        call.respond(StatusReply(desk.active(user) != null))
    }

    get("packages/recommended/") {
        val user = call.requireUser(state) ?: return@get
        call.respond(RecommendedReply(if (desk.active(user) == null) desk.summary(user, desk.catalogue.first()) else null, false))
    }

    get("packages/intake/") {
        val user = call.requireUser(state) ?: return@get
        val run = desk.active(user) ?: return@get call.noActive()
        call.respond(IntakeReply(run.id, run.program.title, "A few questions before you start.", "pre", desk.intakeQuestions, run.reminder))
    }

    post("packages/intake/submit/") {
        val user = call.requireUser(state) ?: return@post
        val run = desk.active(user) ?: return@post call.noActive()
        val body = call.receiveJson<IntakeBody>() ?: return@post
        val missing = desk.intakeQuestions.filter { q -> body.answers.none { it.question == q.id && (it.choices.isNotEmpty() || it.text.isNotBlank()) } }
        if (missing.isNotEmpty()) return@post call.fail(HttpStatusCode.BadRequest, "Answer every question.", "incomplete_intake")
        run.intakeAnswers = body.answers
        call.respond(IntakeSubmitReply(true, "done", desk.reply(user, run)))
    }

    post("packages/intake/skip/") {
        val user = call.requireUser(state) ?: return@post
        val run = desk.active(user) ?: return@post call.noActive()
        if (run.intakeAnswers == null) run.intakeAnswers = emptyList()
        call.respond(StatusReply(true))
    }

    get("packages/path/") {
        val user = call.requireUser(state) ?: return@get
        val id = call.request.queryParameters["user_package"]?.toIntOrNull()
        val run = (if (id != null) desk.run(user, id) else desk.active(user)) ?: return@get call.noActive()
        call.respond(desk.path(user, run))
    }

    post("packages/day-items/{id}/done/") {
        val user = call.requireUser(state) ?: return@post
        val run = desk.active(user) ?: return@post call.noActive()
        if (!desk.markDone(run, call.parameters["id"]?.toIntOrNull() ?: -1)) {
            return@post call.fail(HttpStatusCode.BadRequest, "This item is not open yet.", "item_locked")
        }
        call.respond(StatusReply(true))
    }

    get("packages/companions/") {
        val user = call.requireUser(state) ?: return@get
        val run = desk.active(user) ?: return@get call.noActive()
        call.respond(CompanionsReply(run.id, run.program.title, run.companion == null, run.companion, desk.companions))
    }

    post("packages/companions/select/") {
        val user = call.requireUser(state) ?: return@post
        val run = desk.active(user) ?: return@post call.noActive()
        val body = call.receiveJson<CompanionBody>() ?: return@post
        val companion = desk.companions.firstOrNull { it.id == body.companion }
            ?: return@post call.fail(HttpStatusCode.BadRequest, "Choose a companion.", "invalid_companion")
        run.companion = companion.id
        call.respond(CompanionSelectReply(companion))
    }

    fun picker(run: UserProgram) = HabitPickerReply(1, 2, run.habits == null,
        desk.habitOptions.map { it.copy(isSelected = run.habits?.contains(it.habitId) == true) })

    get("packages/habits/") {
        val user = call.requireUser(state) ?: return@get
        call.respond(picker(desk.active(user) ?: return@get call.noActive()))
    }

    post("packages/habits/select/") {
        val user = call.requireUser(state) ?: return@post
        val run = desk.active(user) ?: return@post call.noActive()
        val ids = (call.receiveJson<HabitSelectBody>() ?: return@post).habitIds.mapNotNull { it.toIntOrNull() }
        if (ids.size !in 1..2 || ids.any { id -> desk.habitOptions.none { it.habitId == id } }) {
            return@post call.fail(HttpStatusCode.BadRequest, "Choose one or two habits.", "invalid_habits")
        }
        run.habits = ids
        call.respond(picker(run))
    }

    post("packages/habits/keep/") {
        val user = call.requireUser(state) ?: return@post
        val body = call.receiveJson<HabitKeepBody>() ?: return@post
        val run = desk.run(user, body.userPackage) ?: return@post call.noActive()
        run.keptHabits = body.habitIds
        call.respond(StatusReply(true))
    }

    patch("packages/reminder/") {
        val user = call.requireUser(state) ?: return@patch
        val run = desk.active(user) ?: return@patch call.noActive()
        val body = call.receiveJson<ReminderBody>() ?: return@patch
        if (body.time != null && !Regex("([01]\\d|2[0-3]):[0-5]\\d").matches(body.time)) {
            return@patch call.fail(HttpStatusCode.BadRequest, "Choose a time as HH:MM.", "invalid_time")
        }
        run.reminder = ReminderReply(body.enabled ?: run.reminder.enabled, body.time ?: run.reminder.time, true)
        call.respond(run.reminder)
    }

    get("packages/completion/") {
        val user = call.requireUser(state) ?: return@get
        val id = call.request.queryParameters["user_package"]?.toIntOrNull()
        val run = (if (id != null) desk.run(user, id) else desk.pending(user)) ?: return@get call.noActive()
        if (run.status != "completed") return@get call.fail(HttpStatusCode.BadRequest, "The program is not finished yet.", "not_completed")
        val byType = run.done.keys.mapNotNull { id -> (1..run.program.days).flatMap { run.program.itemsOf(it) }.firstOrNull { it.first == id }?.second }
            .groupingBy { it }.eachCount()
        call.respond(CompletionReply(desk.reply(user, run),
            CompletionStatsReply(run.program.days, desk.daysDone(run), desk.points(run), desk.streak(run), byType), "ready",
            "You finished ${run.program.title}: ${desk.daysDone(run)} of ${run.program.days} days done.",
            desk.habitOptions.filter { run.habits?.contains(it.habitId) == true }.map { RunHabitReply(it.habitId, it.name, it.description) }))
    }

    post("packages/completion/seen/") {
        val user = call.requireUser(state) ?: return@post
        val run = desk.run(user, (call.receiveJson<UserPackageBody>() ?: return@post).userPackage) ?: return@post call.noActive()
        run.completionSeen = true
        call.respond(StatusReply(true))
    }

    get("packages/cancel/preview/") {
        val user = call.requireUser(state) ?: return@get
        val run = desk.active(user) ?: return@get call.noActive()
        val day = desk.dayNumber(run)
        call.respond(CancelPreviewReply(run.id, run.program.title, day, run.program.days, run.program.days - day, desk.daysDone(run),
            desk.points(run), refundable = false,
            habits = desk.habitOptions.filter { run.habits?.contains(it.habitId) == true }.map { RunHabitReply(it.habitId, it.name, it.description) },
            reasons = listOf(CancelReasonReply(1, "Not the right time"), CancelReasonReply(2, "Not what I expected"), CancelReasonReply(3, "Other", requiresText = true))))
    }

    post("packages/cancel/") {
        val user = call.requireUser(state) ?: return@post
        val run = desk.active(user) ?: return@post call.noActive()
        val body = call.receiveJson<CancelBody>() ?: return@post
        run.status = "cancelled"
        run.cancelledAt = state.now().toString()
        run.keptHabits = body.keepHabitIds
        state.log.print("program ${run.id} cancelled by user ${user.id} (reason ${body.reason})")
        call.respond(CancelReply(true, false))
    }

    get("packages/emergency/") {
        call.requireUser(state) ?: return@get
        call.respond(desk.box)
    }

    post("packages/emergency/visits/") {
        val user = call.requireUser(state) ?: return@post
        val body = call.receiveJson<VisitBody>() ?: return@post
        if (desk.box.situations.none { it.id == body.situation }) {
            return@post call.fail(HttpStatusCode.BadRequest, "Choose a situation.", "invalid_situation")
        }
        val id = desk.nextVisit.getAndIncrement()
        desk.visits[id] = Visit(user.id, body.situation!!, body.intensityBefore)
        call.respond(VisitReply(id))
    }

    patch("packages/emergency/visits/{id}/") {
        val user = call.requireUser(state) ?: return@patch
        val id = call.parameters["id"]?.toIntOrNull() ?: -1
        val visit = desk.visits[id]?.takeIf { it.userId == user.id }
            ?: return@patch call.fail(HttpStatusCode.NotFound, "Visit not found.", "not_found")
        val body = call.receiveJson<VisitUpdateBody>() ?: return@patch
        desk.visits[id] = visit.copy(update = VisitUpdateBody(body.stepsSeen ?: visit.update.stepsSeen,
            body.completed ?: visit.update.completed, body.intensityAfter ?: visit.update.intensityAfter))
        call.respond(VisitReply(id))
    }

    post("packages/emergency/unsent/") {
        call.requireUser(state) ?: return@post
        desk.unsent += call.receiveJson<UnsentBody>() ?: return@post
        call.respond(StatusReply(true))
    }
}
