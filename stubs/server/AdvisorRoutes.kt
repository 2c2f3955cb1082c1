// Stands in for the backend's AI advisor chat endpoints: ai-advisors/ai-advisor-types/, ai-advisors/chat/start/,
// ai-advisors/chat/send/, ai-advisors/chat/close/, ai-advisors/chat/history/ and ai-advisors/chat/{id}/history/.
package stub.server

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import java.time.Instant
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdvisorTypeReply(val id: Int, val name: String, val description: String, val subtitle: String?, val icon: String?)

@Serializable
data class ChatStartBody(@SerialName("ai_advisor_type") val aiAdvisorType: Int = 0, @SerialName("initial_message") val initialMessage: String = "")

@Serializable
data class ChatStartReply(@SerialName("chat_session_id") val chatSessionId: Int, val response: String)

@Serializable
data class ChatSendBody(@SerialName("chat_session_id") val chatSessionId: Int = 0, val message: String = "")

@Serializable
data class ChatSendReply(val response: String)

@Serializable
data class ChatCloseBody(@SerialName("chat_session_id") val chatSessionId: Int = 0)

@Serializable
data class ChatAdvisorTypeReply(val id: Int, val name: String)

@Serializable
data class ChatSessionReply(
    val id: Int,
    val title: String?,
    @SerialName("is_closed") val isClosed: Boolean,
    @SerialName("ai_advisor_type") val aiAdvisorType: ChatAdvisorTypeReply,
    @SerialName("created_at") val createdAt: String,
)

@Serializable
data class ChatHistoryMessageReply(
    val sender: String,
    val content: String,
    @SerialName("created_at") val createdAt: String,
    @SerialName("audio_file") val audioFile: String? = null,
    @SerialName("message_type") val messageType: String = "text",
)

val ADVISOR_TYPES = listOf(
    AdvisorTypeReply(1, "Sleep advisor", "Talks through sleep habits and evening routines.", "Better nights", null),
    AdvisorTypeReply(2, "Stress advisor", "Helps sort out what weighs on you.", "Calmer days", null),
    AdvisorTypeReply(3, "Relationship advisor", "Thinks along about people close to you.", "Closer ties", null),
)

class AdvisorChat(val id: Int, val userId: Int, val type: AdvisorTypeReply, val createdAt: Instant) {
    val messages = CopyOnWriteArrayList<ChatHistoryMessageReply>()
    var closed = false
}

/** The stand-in advisor's reply: computed from the message and the advisor type. */
fun advisorReplyTo(type: AdvisorTypeReply, message: String): String {
    val words = message.trim().split(Regex("\\s+")).count { it.isNotEmpty() }
    return "As your ${type.name.lowercase()}: you wrote $words words about \"${message.trim().take(40)}\". What matters most to you here?"
}

fun Route.advisorRoutes(state: BackendState) {
    val chats = ConcurrentHashMap<Int, AdvisorChat>()
    val nextId = AtomicInteger(1)
    val sentPerDay = ConcurrentHashMap<Pair<Int, LocalDate>, AtomicInteger>()

    get("ai-advisors/ai-advisor-types/") {
        call.requireUser(state) ?: return@get
        call.respond(ADVISOR_TYPES)
    }

    post("ai-advisors/chat/start/") {
        val user = call.requireUser(state) ?: return@post
        val body = call.receiveJson<ChatStartBody>() ?: return@post
        val type = ADVISOR_TYPES.firstOrNull { it.id == body.aiAdvisorType } ?: return@post call.fail(HttpStatusCode.NotFound, "Not found.")
        if (body.initialMessage.isBlank()) return@post call.fail(HttpStatusCode.BadRequest, "Write a message.", "message_required")
        if (!call.underDailyLimit(state, sentPerDay, user, "advisor")) return@post
        val chat = AdvisorChat(nextId.getAndIncrement(), user.id, type, state.now()).also { chats[it.id] = it }
        val reply = advisorReplyTo(type, body.initialMessage)
        chat.messages += ChatHistoryMessageReply("USER", body.initialMessage.trim(), state.now().toString())
        chat.messages += ChatHistoryMessageReply("AI", reply, state.now().toString())
        state.log.print("advisor chat ${chat.id} (${type.name}) started for user ${user.id}")
        call.respond(ChatStartReply(chat.id, reply))
    }

    post("ai-advisors/chat/send/") {
        val user = call.requireUser(state) ?: return@post
        val body = call.receiveJson<ChatSendBody>() ?: return@post
        val chat = chats[body.chatSessionId]?.takeIf { it.userId == user.id } ?: return@post call.fail(HttpStatusCode.NotFound, "Not found.")
        if (chat.closed) return@post call.fail(HttpStatusCode.BadRequest, "This chat is closed.", "session_closed")
        if (body.message.isBlank()) return@post call.fail(HttpStatusCode.BadRequest, "Write a message.", "message_required")
        if (!call.underDailyLimit(state, sentPerDay, user, "advisor")) return@post
        val reply = advisorReplyTo(chat.type, body.message)
        chat.messages += ChatHistoryMessageReply("USER", body.message.trim(), state.now().toString())
        chat.messages += ChatHistoryMessageReply("AI", reply, state.now().toString())
        call.respond(ChatSendReply(reply))
    }

    post("ai-advisors/chat/close/") {
        val user = call.requireUser(state) ?: return@post
        val body = call.receiveJson<ChatCloseBody>() ?: return@post
        val chat = chats[body.chatSessionId]?.takeIf { it.userId == user.id } ?: return@post call.fail(HttpStatusCode.NotFound, "Not found.")
        chat.closed = true
        call.respond(HttpStatusCode.NoContent)
    }

    get("ai-advisors/chat/history/") {
        val user = call.requireUser(state) ?: return@get
        call.respond(chats.values.filter { it.userId == user.id }.sortedByDescending { it.id }.map {
            ChatSessionReply(it.id, it.messages.firstOrNull()?.content?.take(40), it.closed, ChatAdvisorTypeReply(it.type.id, it.type.name),
                it.createdAt.toString())
        })
    }

    get("ai-advisors/chat/{id}/history/") {
        val user = call.requireUser(state) ?: return@get
        val chat = chats[call.parameters["id"]?.toIntOrNull()]?.takeIf { it.userId == user.id }
            ?: return@get call.fail(HttpStatusCode.NotFound, "Not found.")
        call.respond(chat.messages.toList())
    }
}
