// Stands in for the backend's habit endpoints: habits/catalog/, habits/my/ (GET, PUT), habits/log/, habits/{id}/ and
// habits/report/.
package stub.server

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.put
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HabitCatalogReply(
    val id: Int,
    val name: String,
    val description: String?,
    @SerialName("suggested_time") val suggestedTime: String?,
    @SerialName("duration_days") val durationDays: Int,
    @SerialName("is_recommended") val isRecommended: Boolean,
)

@Serializable
data class MyHabitReply(
    @SerialName("habit_id") val habitId: Int,
    val name: String,
    val description: String?,
    @SerialName("suggested_time") val suggestedTime: String?,
    @SerialName("duration_days") val durationDays: Int,
    @SerialName("completion_count") val completionCount: Int,
    @SerialName("is_done_today") val isDoneToday: Boolean,
    @SerialName("is_locked") val isLocked: Boolean,
    @SerialName("is_custom") val isCustom: Boolean,
    @SerialName("is_package_habit") val isPackageHabit: Boolean,
)

@Serializable
data class ReplaceHabitsBody(
    @SerialName("catalog_ids") val catalogIds: List<String> = emptyList(),
    @SerialName("custom_names") val customNames: List<String> = emptyList(),
)

@Serializable
data class HabitLogBody(@SerialName("habit_id") val habitId: Int? = null)

@Serializable
data class HabitLogReply(
    @SerialName("is_done_today") val isDoneToday: Boolean,
    @SerialName("completion_count") val completionCount: Int,
    val changed: Boolean,
)

@Serializable
data class HabitDetailReply(
    val id: Int,
    val title: String,
    val subtitle: String,
    @SerialName("is_done_today") val isDoneToday: Boolean,
)

@Serializable
data class HabitReportItemReply(
    @SerialName("habit_id") val habitId: Int,
    val name: String,
    @SerialName("is_active") val isActive: Boolean,
    @SerialName("started_on") val startedOn: String?,
)

@Serializable
data class HabitReportReply(
    @SerialName("start_date") val startDate: String,
    @SerialName("end_date") val endDate: String,
    val habits: List<HabitReportItemReply>,
    @SerialName("selected_habit_id") val selectedHabitId: Int?,
    @SerialName("completed_dates") val completedDates: List<String>,
)

private const val CUSTOM_HABIT_IDS = 1000
private const val HABIT_DAYS = 21

fun Route.habitRoutes(state: BackendState) {
    val desk = HomeDesk.of(state)

    fun myHabits(account: RoutineAccount): List<MyHabitReply> = account.habits.map { h ->
        val logs = account.habitLogs[h.id].orEmpty()
        MyHabitReply(h.id, h.name, h.description, desk.catalog.firstOrNull { it.id == h.id }?.suggestedTime, HABIT_DAYS,
            logs.size, desk.today() in logs, isLocked = false, isCustom = h.custom, isPackageHabit = false)
    }

    get("habits/catalog/") {
        call.requireUser(state) ?: return@get
        call.respond(desk.catalog.map { HabitCatalogReply(it.id, it.name, it.description, it.suggestedTime, HABIT_DAYS, it.recommended) })
    }

    get("habits/my/") {
        val user = call.requireUser(state) ?: return@get
        val account = desk.account(user)
        call.respond(synchronized(account) { myHabits(account) })
    }

    // Replaces the chosen habits: at most two, catalog and own ones together. Kept habits keep their start day and logs.
    put("habits/my/") {
        val user = call.requireUser(state) ?: return@put
        val body = call.receiveJson<ReplaceHabitsBody>() ?: return@put
        val catalogIds = body.catalogIds.map { it.toIntOrNull() }.distinct()
        val names = body.customNames.map { it.trim() }.filter { it.isNotEmpty() }.distinct()
        if (catalogIds.any { id -> desk.catalog.none { it.id == id } }) {
            return@put call.fail(HttpStatusCode.BadRequest, "Unknown habit.", "invalid_habit")
        }
        if (catalogIds.size + names.size > HomeDesk.MAX_HABITS) {
            return@put call.fail(HttpStatusCode.BadRequest, "Choose at most ${HomeDesk.MAX_HABITS} habits.", "too_many_habits")
        }
        val account = desk.account(user)
        val reply = synchronized(account) {
            val kept = account.habits.associateBy { it.id }
            val chosen = catalogIds.filterNotNull().map { id ->
                kept[id] ?: desk.catalog.first { it.id == id }.let { ChosenHabit(it.id, it.name, it.description, false, desk.today()) }
            } + names.map { name ->
                account.habits.firstOrNull { it.custom && it.name == name }
                    ?: ChosenHabit(CUSTOM_HABIT_IDS + desk.newId(), name, null, true, desk.today())
            }
            account.habits.clear()
            account.habits += chosen
            myHabits(account)
        }
        state.log.print("habits of user ${user.id}: ${reply.map { it.name }}")
        call.respond(reply)
    }

    // A habit counts once a day; the first log of the day earns its points.
    post("habits/log/") {
        val user = call.requireUser(state) ?: return@post
        val body = call.receiveJson<HabitLogBody>() ?: return@post
        val account = desk.account(user)
        val today = desk.today()
        val reply = synchronized(account) {
            if (account.habits.none { it.id == body.habitId }) null
            else {
                val logs = account.habitLogs.getOrPut(body.habitId!!) { mutableSetOf() }
                val changed = logs.add(today)
                if (changed) account.points += PointEntry(today, HomeDesk.HABIT, HomeDesk.HABIT_POINTS)
                HabitLogReply(true, logs.size, changed)
            }
        } ?: return@post call.fail(HttpStatusCode.NotFound, "This habit is not one of yours.")
        call.respond(reply)
    }

    get("habits/report/") {
        val user = call.requireUser(state) ?: return@get
        val account = desk.account(user)
        val wanted = call.request.queryParameters["habit_id"]?.toIntOrNull()
        val today = desk.today()
        val reply = synchronized(account) {
            val selected = account.habits.firstOrNull { it.id == wanted } ?: account.habits.firstOrNull()
            // The report covers the last 30 days, today included.
            HabitReportReply(
                today.minusDays(29).toString(),
                today.toString(),
                account.habits.map { HabitReportItemReply(it.id, it.name, true, it.startedOn.toString()) },
                selected?.id,
                selected?.let { account.habitLogs[it.id].orEmpty().sorted().map(Any::toString) }.orEmpty(),
            )
        }
        call.respond(reply)
    }

    get("habits/{id}/") {
        val user = call.requireUser(state) ?: return@get
        val id = call.parameters["id"]?.toIntOrNull()
        val account = desk.account(user)
        val reply = synchronized(account) {
            account.habits.firstOrNull { it.id == id }?.let { h ->
                HabitDetailReply(h.id, h.name, h.description ?: "", desk.today() in account.habitLogs[h.id].orEmpty())
            }
        } ?: return@get call.fail(HttpStatusCode.NotFound, "No such habit.")
        call.respond(reply)
    }
}
