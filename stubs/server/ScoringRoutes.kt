// Stands in for the backend's scoring endpoints: scoring/app-visit/, scoring/daily-progress/, scoring/my-points/,
// scoring/my-rewards/, scoring/gifts/ (+ {id}/redeem/), scoring/guide/ and scoring/weekly-summary/.
package stub.server

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DailyTaskReply(
    val slug: String,
    val order: Int,
    val title: String,
    val description: String,
    @SerialName("activity_types") val activityTypes: List<String>,
    @SerialName("points_per_action") val pointsPerAction: Int,
    @SerialName("points_today") val pointsToday: Int,
    @SerialName("completed_today") val completedToday: Boolean,
)

@Serializable
data class DailyProgressReply(
    val tasks: List<DailyTaskReply>,
    @SerialName("earned_today") val earnedToday: Int,
    @SerialName("max_points_today") val maxPointsToday: Int,
    @SerialName("completed_count") val completedCount: Int,
    @SerialName("total_tasks") val totalTasks: Int,
    @SerialName("full_completion_days_count") val fullCompletionDaysCount: Int,
)

@Serializable
data class ActivityReply(@SerialName("activity_type") val activityType: String, val count: Int, val points: Int)

@Serializable
data class MyPointsReply(@SerialName("total_points") val totalPoints: Int, val today: List<ActivityReply>)

@Serializable
data class RedemptionReply(
    @SerialName("redemption_id") val redemptionId: Int,
    val code: String,
    val title: String,
    val description: String,
    val platform: String,
    @SerialName("points_spent") val pointsSpent: Int,
    @SerialName("redeemed_at") val redeemedAt: String,
)

@Serializable
data class MyRewardsReply(@SerialName("total_points") val totalPoints: Int, val redemptions: List<RedemptionReply>)

@Serializable
data class GiftReply(
    val id: Int,
    val title: String,
    val description: String,
    val platform: String,
    @SerialName("cost_points") val costPoints: Int,
    @SerialName("available_count") val availableCount: Int,
    val image: String?,
)

@Serializable
data class GiftRedeemReply(
    val code: String,
    val platform: String,
    val title: String,
    @SerialName("points_spent") val pointsSpent: Int,
    @SerialName("redemption_id") val redemptionId: Int,
)

@Serializable
data class GuideItemReply(val slug: String, val order: Int, val title: String, val description: String, val points: Int)

@Serializable
data class SummaryWeekReply(
    val index: Int,
    @SerialName("label_fa") val labelFa: String,
    @SerialName("start_day") val startDay: Int,
    @SerialName("end_day") val endDay: Int,
    val points: Int,
)

@Serializable
data class WeeklySummaryReply(
    @SerialName("jalali_year") val jalaliYear: Int,
    @SerialName("jalali_month") val jalaliMonth: Int,
    @SerialName("month_name_fa") val monthNameFa: String,
    @SerialName("month_total_points") val monthTotalPoints: Int,
    val weeks: List<SummaryWeekReply>,
)

// What earns points, in the guide's order: (activity, title, description, points per action).
private val GUIDE = listOf(
    listOf(HomeDesk.VISIT, "Open the app", "Once a day.", HomeDesk.VISIT_POINTS),
    listOf(HomeDesk.TRACKER, "Answer the daily trackers", "For each question answered.", HomeDesk.TRACKER_POINTS),
    listOf(HomeDesk.HABIT, "Log your habits", "For each habit done today.", HomeDesk.HABIT_POINTS),
)

private val WEEK_NAMES = listOf("هفته اول", "هفته دوم", "هفته سوم", "هفته چهارم", "هفته پنجم")

fun Route.scoringRoutes(state: BackendState) {
    // Records the day (UTC) the signed-in user opened the app; a day counts once.
    post("scoring/app-visit/") {
        val user = call.requireUser(state) ?: return@post
        val first = user.visitDays.add(state.today())
        call.respond(DetailBody(if (first) "Visit recorded." else "Visit already recorded today."))
    }

    // Today's tasks: opening the app, each tracker question and each chosen habit; a task's activity type is its
    // activity in capitals, as the points screen reads it (HABIT, TRACKER).
    get("scoring/daily-progress/") {
        val user = call.requireUser(state) ?: return@get
        val desk = HomeDesk.of(state)
        val account = desk.account(user)
        val today = desk.today()
        val reply = synchronized(account) {
            val earned = desk.earnedOn(user, account, today)
            val actions = mapOf(HomeDesk.VISIT to 1, HomeDesk.TRACKER to desk.questions.size, HomeDesk.HABIT to account.habits.size)
            val tasks = GUIDE.mapIndexed { index, (slug, title, description, points) ->
                val done = earned[slug].orEmpty().size
                DailyTaskReply(slug as String, index + 1, title as String, description as String, listOf(slug.uppercase()), points as Int,
                    earned[slug].orEmpty().sum(), actions.getValue(slug) in 1..done)
            }
            // Days on which every task was done: the app opened, every question answered and every habit logged.
            val fullDays = user.visitDays.count { day ->
                val on = desk.earnedOn(user, account, day)
                on[HomeDesk.TRACKER].orEmpty().size >= desk.questions.size && on[HomeDesk.HABIT].orEmpty().size >= account.habits.size
            }
            DailyProgressReply(tasks, earned.values.flatten().sum(), actions.entries.sumOf { (slug, count) ->
                count * (GUIDE.first { it[0] == slug }[3] as Int)
            }, tasks.count { it.completedToday }, tasks.size, fullDays)
        }
        call.respond(reply)
    }

    get("scoring/my-points/") {
        val user = call.requireUser(state) ?: return@get
        val desk = HomeDesk.of(state)
        val account = desk.account(user)
        val reply = synchronized(account) {
            MyPointsReply(desk.totalPoints(user, account), desk.earnedOn(user, account, desk.today()).map { (activity, points) ->
                ActivityReply(activity, points.size, points.sum())
            })
        }
        call.respond(reply)
    }

    get("scoring/my-rewards/") {
        val user = call.requireUser(state) ?: return@get
        val desk = HomeDesk.of(state)
        val account = desk.account(user)
        val reply = synchronized(account) {
            MyRewardsReply(desk.totalPoints(user, account), account.redemptions.asReversed().map {
                RedemptionReply(it.id, it.code, it.gift.title, it.gift.description, it.gift.platform, it.gift.cost, it.at.toString())
            })
        }
        call.respond(reply)
    }

    get("scoring/gifts/") {
        call.requireUser(state) ?: return@get
        val desk = HomeDesk.of(state)
        call.respond(synchronized(desk.gifts) {
            desk.gifts.map { GiftReply(it.id, it.title, it.description, it.platform, it.cost, it.available, null) }
        })
    }

    // Spends the gift's points and gives its code; refused when the user's points don't cover it or none is left.
    post("scoring/gifts/{id}/redeem/") {
        val user = call.requireUser(state) ?: return@post
        val desk = HomeDesk.of(state)
        val gift = desk.gifts.firstOrNull { it.id == call.parameters["id"]?.toIntOrNull() }
            ?: return@post call.fail(HttpStatusCode.NotFound, "No such gift.")
        val account = desk.account(user)
        var refusal: Pair<String, String>? = null
        val redemption = synchronized(desk.gifts) {
            synchronized(account) {
                val total = desk.totalPoints(user, account)
                refusal = when {
                    gift.available <= 0 -> "This gift has run out." to "out_of_stock"
                    total < gift.cost -> "You need ${gift.cost} points for this gift; you have $total." to "insufficient_points"
                    else -> null
                }
                if (refusal != null) null
                else {
                    gift.available--
                    Redemption(desk.newId(), gift, desk.newCode(), state.now()).also { account.redemptions += it }
                }
            }
        } ?: return@post call.fail(HttpStatusCode.BadRequest, refusal!!.first, refusal!!.second)
        state.log.print("gift ${gift.id} redeemed by user ${user.id}: ${redemption.code}")
        call.respond(GiftRedeemReply(redemption.code, gift.platform, gift.title, gift.cost, redemption.id))
    }

    get("scoring/guide/") {
        call.requireUser(state) ?: return@get
        call.respond(GUIDE.mapIndexed { index, (slug, title, description, points) ->
            GuideItemReply(slug as String, index + 1, title as String, description as String, points as Int)
        })
    }

    // Points by week (days 1-7, 8-14, ...) of a Jalali month; without a year and month, the current one.
    get("scoring/weekly-summary/") {
        val user = call.requireUser(state) ?: return@get
        val desk = HomeDesk.of(state)
        val today = desk.today()
        val current = JalaliDay.of(today)
        val year = call.request.queryParameters["jalali_year"]?.toIntOrNull() ?: current.year
        val month = call.request.queryParameters["jalali_month"]?.toIntOrNull() ?: current.month
        if (month !in 1..12) return@get call.fail(HttpStatusCode.BadRequest, "Month must be 1 to 12.", "invalid_month")
        val days = JalaliDay.monthDays(year, month, today)
        val account = desk.account(user)
        val weeks = synchronized(account) {
            days.chunked(7).mapIndexed { index, week ->
                SummaryWeekReply(index + 1, WEEK_NAMES[index], index * 7 + 1, index * 7 + week.size,
                    desk.earnedBetween(user, account, week.first(), week.last()))
            }
        }
        call.respond(WeeklySummaryReply(year, month, JalaliDay.MONTH_NAMES[month - 1], weeks.sumOf { it.points }, weeks))
    }
}
