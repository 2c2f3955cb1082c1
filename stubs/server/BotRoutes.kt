// Stands in for the backend's AI bot endpoints: bot/start/, bot/continue/, bot/close/, bot/history/ (+{id}/ GET, DELETE),
// bot/feedback/config/ and bot/messages/{id}/ reaction/, dislike/, regenerate/, select-version/, copy/.
package stub.server

import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BotStartBody(@SerialName("test_result_token") val testResultToken: String? = null, val source: String? = null)

@Serializable
data class BotContinueBody(
    @SerialName("session_id") val sessionId: Int = 0,
    val message: String = "",
    @SerialName("message_kind") val messageKind: String = "text",
)

@Serializable
data class BotSessionBody(@SerialName("session_id") val sessionId: Int = 0)

@Serializable
data class BotVersionBody(val version: Int = 1)

@Serializable
data class BotReactionBody(val version: Int = 1, val reaction: String? = null)

@Serializable
data class BotDislikeBody(val version: Int = 1, @SerialName("reason_ids") val reasonIds: List<Int> = emptyList(), val comment: String = "")

@Serializable
data class BotMessageReply(
    val message: String,
    @SerialName("quick_replies") val quickReplies: List<String>,
    @SerialName("response_mode") val responseMode: String,
    val session: Int,
    @SerialName("message_id") val messageId: Int?,
    val version: Int,
    @SerialName("version_count") val versionCount: Int,
    val reaction: String?,
    @SerialName("dislike_reason_ids") val dislikeReasonIds: List<Int>,
    val comment: String,
    @SerialName("can_regenerate") val canRegenerate: Boolean,
)

@Serializable
data class BotFeedbackReply(
    @SerialName("message_id") val messageId: Int,
    val version: Int,
    val reaction: String?,
    @SerialName("dislike_reason_ids") val dislikeReasonIds: List<Int>,
    val comment: String,
)

@Serializable
data class BotDislikeReasonReply(val id: Int, val title: String)

@Serializable
data class BotFeedbackConfigReply(val enabled: Boolean, @SerialName("dislike_reasons") val dislikeReasons: List<BotDislikeReasonReply>)

@Serializable
data class BotHistorySessionReply(
    val id: Int,
    val title: String?,
    @SerialName("is_closed") val isClosed: Boolean,
    @SerialName("created_at") val createdAt: String,
    @SerialName("last_message_at") val lastMessageAt: String?,
)

@Serializable
data class BotVersionReply(
    val version: Int,
    val message: String,
    val reaction: String?,
    @SerialName("dislike_reason_ids") val dislikeReasonIds: List<Int>,
    val comment: String,
)

@Serializable
data class BotHistoryMessageReply(
    val id: Int,
    val sender: String,
    val message: String,
    @SerialName("created_at") val createdAt: String,
    @SerialName("selected_version") val selectedVersion: Int?,
    @SerialName("can_regenerate") val canRegenerate: Boolean,
    val versions: List<BotVersionReply>,
)

@Serializable
data class BotHistoryDetailReply(
    val id: Int,
    @SerialName("is_closed") val isClosed: Boolean,
    @SerialName("created_at") val createdAt: String,
    @SerialName("response_mode") val responseMode: String,
    @SerialName("quick_replies") val quickReplies: List<String>,
    val messages: List<BotHistoryMessageReply>,
)

/** One version of a bot reply, with the feedback given to it. */
class BotVersion(val version: Int, val text: String) {
    var reaction: String? = null
    var dislikeReasonIds: List<Int> = emptyList()
    var comment: String = ""
    var copies: Int = 0
}

/** A message of a conversation: the user's (one version) or the bot's (one or more versions, one selected). */
class BotMessage(val id: Int, val fromUser: Boolean, val createdAt: Instant, val prompt: String, first: String) {
    val versions = CopyOnWriteArrayList(listOf(BotVersion(1, first)))
    var selected = 1
    val current: BotVersion get() = versions.first { it.version == selected }
}

class BotConversation(val id: Int, val userId: Int, val createdAt: Instant) {
    val messages = CopyOnWriteArrayList<BotMessage>()
    var closed = false
}

class BotDesk {
    private val nextId = AtomicInteger(1)
    private val nextMessageId = AtomicInteger(1)
    val conversations = ConcurrentHashMap<Int, BotConversation>()
    // Messages sent per user and day, for the free daily limit.
    val sentPerDay = ConcurrentHashMap<Pair<Int, LocalDate>, AtomicInteger>()

    fun open(user: User, now: Instant) = BotConversation(nextId.getAndIncrement(), user.id, now).also { conversations[it.id] = it }

    fun add(conversation: BotConversation, fromUser: Boolean, now: Instant, prompt: String, text: String) =
        BotMessage(nextMessageId.getAndIncrement(), fromUser, now, prompt, text).also { conversation.messages += it }

    fun of(user: User) = conversations.values.filter { it.userId == user.id }.sortedByDescending { it.id }

    fun message(user: User, id: Int?): Pair<BotConversation, BotMessage>? = of(user).firstNotNullOfOrNull { c ->
        c.messages.firstOrNull { it.id == id && !it.fromUser }?.let { c to it }
    }
}

val BOT_QUICK_REPLIES = listOf("Tell me more", "I feel better")
val BOT_DISLIKE_REASONS = listOf(
    BotDislikeReasonReply(1, "Not helpful"),
    BotDislikeReasonReply(2, "Not accurate"),
    BotDislikeReasonReply(3, "Too long"),
)

/** The stand-in reply to a message; later versions answer the same message in other words. */
fun botReplyTo(message: String, version: Int): String {
    val said = message.trim().let { if (it.length > 60) it.take(57) + "..." else it }
    val words = message.trim().split(Regex("\\s+")).count { it.isNotEmpty() }
    return when ((version - 1) % 3) {
        0 -> "You wrote \"$said\" ($words words). What do you feel most strongly about it?"
        1 -> "Thank you for sharing \"$said\". What would help you a little right now?"
        else -> "I hear you: \"$said\". Which part of it would you like to look at first?"
    }
}

private const val BOT_GREETING = "Hello, I am here to listen. How are you feeling today?"

private fun BotMessage.reply(conversation: BotConversation) = BotMessageReply(
    message = current.text,
    quickReplies = if (conversation.closed) emptyList() else BOT_QUICK_REPLIES,
    responseMode = if (conversation.closed) "close" else "input_only",
    session = conversation.id,
    messageId = id,
    version = selected,
    versionCount = versions.size,
    reaction = current.reaction,
    dislikeReasonIds = current.dislikeReasonIds,
    comment = current.comment,
    canRegenerate = prompt.isNotEmpty() && !conversation.closed,
)

// A user without a subscription may send BOT_FREE_MESSAGES_PER_DAY messages a day: then 400 daily_limit_reached.
internal suspend fun ApplicationCall.underDailyLimit(state: BackendState, sent: ConcurrentHashMap<Pair<Int, LocalDate>, AtomicInteger>, user: User, feature: String): Boolean {
    if (subscriptionOf(user).isActive) return true
    val count = sent.getOrPut(user.id to state.today()) { AtomicInteger() }
    if (count.incrementAndGet() <= BOT_FREE_MESSAGES_PER_DAY) return true
    count.decrementAndGet()
    respond(HttpStatusCode.BadRequest, DailyLimitBody(detail = "You reached today's free messages.", feature = feature, limit = BOT_FREE_MESSAGES_PER_DAY))
    return false
}

@Serializable
data class DailyLimitBody(
    val detail: String,
    val code: String = "daily_limit_reached",
    @SerialName("upgrade_required") val upgradeRequired: Boolean = true,
    val feature: String,
    val limit: Int,
)

const val BOT_FREE_MESSAGES_PER_DAY = 10

@Serializable
data class CompanionChatReply(
    val session: Int,
    val mode: String,
    @SerialName("user_package") val userPackage: Int,
    @SerialName("package_title") val packageTitle: String,
    @SerialName("companion_name") val companionName: String,
    val companion: Int?,
    @SerialName("can_change_companion") val canChangeCompanion: Boolean,
)

fun Route.botRoutes(state: BackendState) {
    val desk = BotDesk()
    val companionChats = ConcurrentHashMap<Int, BotConversation>()

    // Opens a conversation; a test result token or a source only changes the greeting.
    post("bot/start/") {
        val user = call.requireUser(state) ?: return@post
        val body = call.receiveJson<BotStartBody>() ?: return@post
        val conversation = desk.open(user, state.now())
        val greeting = when {
            !body.testResultToken.isNullOrBlank() -> "I have read your test result. $BOT_GREETING"
            else -> BOT_GREETING
        }
        val message = desk.add(conversation, fromUser = false, now = state.now(), prompt = "", text = greeting)
        state.log.print("bot conversation ${conversation.id} started for user ${user.id}")
        call.respond(listOf(message.reply(conversation)))
    }

    // The program companion's chat: one conversation per program run, greeted by the companion.
    get("packages/companion/") {
        val user = call.requireUser(state) ?: return@get
        val run = state.programs.active(user) ?: return@get call.fail(HttpStatusCode.NotFound, "You have no active program.", "no_active_package")
        val companion = state.programs.companions.firstOrNull { it.id == (call.request.queryParameters["companion"]?.toIntOrNull() ?: run.companion) }
        val conversation = companionChats.getOrPut(run.id) {
            desk.open(user, state.now()).also { desk.add(it, fromUser = false, now = state.now(), prompt = "", text = BOT_GREETING) }
        }
        call.respond(CompanionChatReply(conversation.id, "companion", run.id, run.program.title, companion?.name.orEmpty(), companion?.id, true))
    }

    post("bot/continue/") {
        val user = call.requireUser(state) ?: return@post
        val body = call.receiveJson<BotContinueBody>() ?: return@post
        val conversation = desk.conversations[body.sessionId]?.takeIf { it.userId == user.id }
            ?: return@post call.fail(HttpStatusCode.NotFound, "Not found.")
        if (conversation.closed) return@post call.fail(HttpStatusCode.BadRequest, "This conversation is closed.", "session_closed")
        if (body.message.isBlank()) return@post call.fail(HttpStatusCode.BadRequest, "Write a message.", "message_required")
        if (!call.underDailyLimit(state, desk.sentPerDay, user, "bot")) return@post
        desk.add(conversation, fromUser = true, now = state.now(), prompt = "", text = body.message.trim())
        val reply = desk.add(conversation, fromUser = false, now = state.now(), prompt = body.message.trim(), text = botReplyTo(body.message, 1))
        call.respond(reply.reply(conversation))
    }

    post("bot/close/") {
        val user = call.requireUser(state) ?: return@post
        val body = call.receiveJson<BotSessionBody>() ?: return@post
        val conversation = desk.conversations[body.sessionId]?.takeIf { it.userId == user.id }
            ?: return@post call.fail(HttpStatusCode.NotFound, "Not found.")
        conversation.closed = true
        call.respond(HttpStatusCode.NoContent)
    }

    // Conversations with at least one message of the user, newest first.
    get("bot/history/") {
        val user = call.requireUser(state) ?: return@get
        call.respond(desk.of(user).filter { c -> c.messages.any { it.fromUser } }.map { c ->
            BotHistorySessionReply(c.id, c.messages.firstOrNull { it.fromUser }?.current?.text?.take(40), c.closed,
                c.createdAt.toString(), c.messages.lastOrNull()?.createdAt?.toString())
        })
    }

    get("bot/history/{id}/") {
        val user = call.requireUser(state) ?: return@get
        val c = desk.conversations[call.parameters["id"]?.toIntOrNull()]?.takeIf { it.userId == user.id }
            ?: return@get call.fail(HttpStatusCode.NotFound, "Not found.")
        call.respond(BotHistoryDetailReply(c.id, c.closed, c.createdAt.toString(), if (c.closed) "close" else "input_only",
            if (c.closed) emptyList() else BOT_QUICK_REPLIES,
            c.messages.map { m ->
                BotHistoryMessageReply(m.id, if (m.fromUser) "USER" else "AI", m.current.text, m.createdAt.toString(),
                    if (m.fromUser) null else m.selected, !m.fromUser && m.prompt.isNotEmpty() && !c.closed,
                    if (m.fromUser) emptyList() else m.versions.map { BotVersionReply(it.version, it.text, it.reaction, it.dislikeReasonIds, it.comment) })
            }))
    }

    delete("bot/history/{id}/") {
        val user = call.requireUser(state) ?: return@delete
        val id = call.parameters["id"]?.toIntOrNull()
        desk.conversations[id]?.takeIf { it.userId == user.id } ?: return@delete call.fail(HttpStatusCode.NotFound, "Not found.")
        desk.conversations.remove(id)
        call.respond(HttpStatusCode.NoContent)
    }

    get("bot/feedback/config/") {
        call.requireUser(state) ?: return@get
        call.respond(BotFeedbackConfigReply(true, BOT_DISLIKE_REASONS))
    }

    // like, dislike, or null to take the reaction back.
    post("bot/messages/{id}/reaction/") {
        val user = call.requireUser(state) ?: return@post
        val (_, message) = desk.message(user, call.parameters["id"]?.toIntOrNull()) ?: return@post call.fail(HttpStatusCode.NotFound, "Not found.")
        val body = call.receiveJson<BotReactionBody>() ?: return@post
        val version = message.versions.firstOrNull { it.version == body.version } ?: return@post call.fail(HttpStatusCode.NotFound, "Not found.")
        if (body.reaction != null && body.reaction !in setOf("like", "dislike")) {
            return@post call.fail(HttpStatusCode.BadRequest, "Unknown reaction.", "invalid_reaction")
        }
        version.reaction = body.reaction
        if (body.reaction != "dislike") {
            version.dislikeReasonIds = emptyList()
            version.comment = ""
        }
        call.respond(BotFeedbackReply(message.id, version.version, version.reaction, version.dislikeReasonIds, version.comment))
    }

    // A dislike with its reasons (at least one reason or a comment).
    post("bot/messages/{id}/dislike/") {
        val user = call.requireUser(state) ?: return@post
        val (_, message) = desk.message(user, call.parameters["id"]?.toIntOrNull()) ?: return@post call.fail(HttpStatusCode.NotFound, "Not found.")
        val body = call.receiveJson<BotDislikeBody>() ?: return@post
        val version = message.versions.firstOrNull { it.version == body.version } ?: return@post call.fail(HttpStatusCode.NotFound, "Not found.")
        val known = BOT_DISLIKE_REASONS.map { it.id }.toSet()
        if (body.reasonIds.any { it !in known }) return@post call.fail(HttpStatusCode.BadRequest, "Unknown reason.", "invalid_reason")
        if (body.reasonIds.isEmpty() && body.comment.isBlank()) {
            return@post call.fail(HttpStatusCode.BadRequest, "Choose a reason or write a comment.", "reason_required")
        }
        version.reaction = "dislike"
        version.dislikeReasonIds = body.reasonIds
        version.comment = body.comment.trim()
        call.respond(BotFeedbackReply(message.id, version.version, version.reaction, version.dislikeReasonIds, version.comment))
    }

    // A new version of the reply, selected; counts against the daily limit like a message.
    post("bot/messages/{id}/regenerate/") {
        val user = call.requireUser(state) ?: return@post
        val (conversation, message) = desk.message(user, call.parameters["id"]?.toIntOrNull())
            ?: return@post call.fail(HttpStatusCode.NotFound, "Not found.")
        if (message.prompt.isEmpty() || conversation.closed) {
            return@post call.fail(HttpStatusCode.BadRequest, "This reply can't be regenerated.", "cannot_regenerate")
        }
        if (!call.underDailyLimit(state, desk.sentPerDay, user, "bot")) return@post
        val next = message.versions.size + 1
        message.versions += BotVersion(next, botReplyTo(message.prompt, next))
        message.selected = next
        call.respond(message.reply(conversation))
    }

    post("bot/messages/{id}/select-version/") {
        val user = call.requireUser(state) ?: return@post
        val (conversation, message) = desk.message(user, call.parameters["id"]?.toIntOrNull())
            ?: return@post call.fail(HttpStatusCode.NotFound, "Not found.")
        val body = call.receiveJson<BotVersionBody>() ?: return@post
        if (message.versions.none { it.version == body.version }) return@post call.fail(HttpStatusCode.NotFound, "Not found.")
        message.selected = body.version
        call.respond(message.reply(conversation))
    }

    post("bot/messages/{id}/copy/") {
        val user = call.requireUser(state) ?: return@post
        val (_, message) = desk.message(user, call.parameters["id"]?.toIntOrNull()) ?: return@post call.fail(HttpStatusCode.NotFound, "Not found.")
        val body = call.receiveJson<BotVersionBody>() ?: return@post
        val version = message.versions.firstOrNull { it.version == body.version } ?: return@post call.fail(HttpStatusCode.NotFound, "Not found.")
        version.copies++
        call.respond(HttpStatusCode.NoContent)
    }
}
