// Stands in for the backend's support endpoints: notification/list/ and notification/mark-read/ (the unread count is
// in HomeRoutes), faq/list/, problem-reports/categories/ and problem-reports/reports/, and the messaging-bot
// connection: telegram/connection/ (POST link, GET, PATCH, DELETE) and telegram/activity/.
package stub.server

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.patch
import io.ktor.server.routing.post
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

@Serializable
data class NotificationReply(
    val id: Int,
    val title: String,
    val subtitle: String,
    val tag: String,
    @SerialName("is_read") val isRead: Boolean,
    @SerialName("created_at") val createdAt: String,
    @SerialName("redirect_url") val redirectUrl: String? = null,
)

@Serializable
data class FaqReply(val id: Int, val question: String, val answer: String, val order: Int)

@Serializable
data class ProblemCategoryReply(val id: Int, val name: String, val description: String?)

@Serializable
data class ProblemReportBody(val category: Int? = null, val title: String = "", val description: String = "")

@Serializable
data class ProblemReportReply(val id: Int, val title: String)

@Serializable
data class BotLinkReply(val url: String)

@Serializable
data class BotConnectionReply(
    val enabled: Boolean,
    val connected: Boolean,
    val blocked: Boolean,
    @SerialName("daily_enabled") val dailyEnabled: Boolean,
    @SerialName("fixed_time") val fixedTime: String?,
    @SerialName("day_start") val dayStart: String,
    @SerialName("day_end") val dayEnd: String,
    @SerialName("allow_fixed_time") val allowFixedTime: Boolean,
)

class ProblemReport(val id: Int, val userId: Int, val categoryId: Int, val title: String, val description: String)

/** A user's messaging-bot link: the start token handed out, and the reminder settings once connected. */
class BotConnection(var token: String? = null, var connected: Boolean = false, var dailyEnabled: Boolean = false, var fixedTime: String? = null)

/** Support data per stand-in: the problem reports received and the messaging-bot connections. */
class SupportDesk {
    val reports = mutableListOf<ProblemReport>()
    val bots = ConcurrentHashMap<Int, BotConnection>()

    companion object {
        private val desks = ConcurrentHashMap<BackendState, SupportDesk>()
        fun of(state: BackendState): SupportDesk = desks.getOrPut(state) { SupportDesk() }
    }
}

private val WELCOME_NOTIFICATIONS = listOf(
    Triple("Welcome", "Your account is ready. Start with today's roadmap.", "info"),
    Triple("Daily reminder", "Answer today's questions to keep your streak.", "reminder"),
)

private val FAQS = listOf(
    FaqReply(1, "How do I start?", "Open the home page and follow today's roadmap.", 1),
    FaqReply(2, "Is my data private?", "Your answers are visible only to you and the advisors you share them with.", 2),
)

private val PROBLEM_CATEGORIES = listOf(
    ProblemCategoryReply(1, "Bug", "Something does not work as expected."),
    ProblemCategoryReply(2, "Payment", "A problem with a purchase or subscription."),
    ProblemCategoryReply(3, "Other", null),
)

private const val TIME_PATTERN = "^([01][0-9]|2[0-3]):[0-5][0-9]$"

private fun BotConnection.reply() =
    BotConnectionReply(connected, connected, false, dailyEnabled, fixedTime, "09:00", "21:00", true)

fun Route.supportRoutes(state: BackendState) {
    val home = HomeDesk.of(state)
    val desk = SupportDesk.of(state)

    // Every account starts with the welcome notifications; the read count is shared with notification/unread-count/.
    get("notification/list/") {
        val user = call.requireUser(state) ?: return@get
        val read = home.account(user).let { synchronized(it) { it.readNotifications } }
        val items = WELCOME_NOTIFICATIONS.mapIndexed { i, (title, subtitle, tag) ->
            NotificationReply(home.welcomeNotifications - i, title, subtitle, tag, i < read, "2026-01-0${i + 1}T08:00:00Z")
        }
        call.respond(PageReply(items.size, null, null, items))
    }

    // Marks all of the user's notifications read.
    post("notification/mark-read/") {
        val user = call.requireUser(state) ?: return@post
        val account = home.account(user)
        synchronized(account) { account.readNotifications = home.welcomeNotifications }
        call.respond(HttpStatusCode.NoContent)
    }

    get("faq/list/") {
        call.respond(FAQS)
    }

    get("problem-reports/categories/") {
        call.requireUser(state) ?: return@get
        call.respond(PROBLEM_CATEGORIES)
    }

    post("problem-reports/reports/") {
        val user = call.requireUser(state) ?: return@post
        val body = call.receiveJson<ProblemReportBody>() ?: return@post
        if (PROBLEM_CATEGORIES.none { it.id == body.category }) return@post call.fail(HttpStatusCode.BadRequest, "Choose a category.", "invalid")
        if (body.title.isBlank() || body.description.isBlank()) return@post call.fail(HttpStatusCode.BadRequest, "Title and description are required.", "required")
        val report = synchronized(desk) {
            ProblemReport(desk.reports.size + 1, user.id, body.category!!, body.title, body.description).also { desk.reports += it }
        }
        call.respond(HttpStatusCode.Created, ProblemReportReply(report.id, report.title))
    }

    // The link starts the bot with a one-time token. The stand-in has no bot: the account counts as connected as
    // soon as its link was handed out (as if the user had pressed Start in the messenger).
    post("telegram/connection/") {
        val user = call.requireUser(state) ?: return@post
        val token = UUID.randomUUID().toString().replace("-", "")
        desk.bots.getOrPut(user.id) { BotConnection() }.apply { this.token = token; connected = true }
        call.respond(BotLinkReply("https://t.me/sample_bot?start=$token"))
    }

    get("telegram/connection/") {
        val user = call.requireUser(state) ?: return@get
        call.respond(desk.bots.getOrPut(user.id) { BotConnection() }.reply())
    }

    patch("telegram/connection/") {
        val user = call.requireUser(state) ?: return@patch
        // Only the keys sent change; "fixed_time": null clears the fixed time.
        val body = call.receiveJson<JsonObject>() ?: return@patch
        val bot = desk.bots.getOrPut(user.id) { BotConnection() }
        if (!bot.connected) return@patch call.fail(HttpStatusCode.BadRequest, "Connect the bot first.", "not_connected")
        val time = body["fixed_time"]?.jsonPrimitive?.contentOrNull
        if (time != null && !Regex(TIME_PATTERN).matches(time)) {
            return@patch call.fail(HttpStatusCode.BadRequest, "Enter the time as HH:MM.", "invalid")
        }
        body["daily_enabled"]?.jsonPrimitive?.booleanOrNull?.let { bot.dailyEnabled = it }
        if ("fixed_time" in body) bot.fixedTime = time
        call.respond(bot.reply())
    }

    delete("telegram/connection/") {
        val user = call.requireUser(state) ?: return@delete
        desk.bots.remove(user.id)
        call.respond(HttpStatusCode.NoContent)
    }

    post("telegram/activity/") {
        call.requireUser(state) ?: return@post
        call.respond(HttpStatusCode.NoContent)
    }
}
