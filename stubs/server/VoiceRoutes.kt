// Stands in for the backend's voice assistant: voice-assistants/categories/, types/, voices/ (their samples:
// media/voices/{voice}.wav), sessions/ (+ resumable/, {id}/, {id}/delete/), plans/, passes/offer/, buy/, verify/,
// discount/quote/, {store}/verify/, and the WebSocket /ws/voice-assistant/session/?token= (mounted at the root by
// StubBackend). The "assistant" is a plain stand-in: it hears how much audio came and how loud it was, and answers with
// a sentence and a short tone made from that. Talking needs pass time, which no payment in the app buys: only a test's
// own code grants it (VoiceDesk.grant).
package stub.server

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.plugins.origin
import io.ktor.server.response.respondBytes
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import io.ktor.websocket.readText
import java.time.Instant
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

@Serializable
data class VoiceTypeReply(
    val id: Int,
    val name: String,
    val subtitle: String?,
    val description: String,
    val icon: String? = null,
    @SerialName("remaining_seconds") val remainingSeconds: Int,
    @SerialName("category_ids") val categoryIds: List<Int>,
)

@Serializable
data class VoiceCategoryReply(
    val id: Int,
    val name: String,
    val subtitle: String?,
    val description: String,
    val icon: String? = null,
    val assistants: List<VoiceTypeReply>,
)

@Serializable
data class VoiceOptionReply(
    val id: Int,
    @SerialName("voice_id") val voiceId: String,
    val label: String,
    val description: String,
    val gender: String,
    @SerialName("is_default") val isDefault: Boolean,
    @SerialName("sample_url") val sampleUrl: String? = null,
)

@Serializable
data class VoiceOptionsReply(
    val voices: List<VoiceOptionReply>,
    @SerialName("selected_voice") val selectedVoice: Int?,
    val speed: Float,
)

@Serializable
data class VoicePassPlanReply(
    val id: Int,
    val name: String,
    val minutes: Int,
    @SerialName("total_seconds") val totalSeconds: Int,
    val price: String,
)

@Serializable
data class VoicePassOfferReply(
    val enabled: Boolean,
    val price: String,
    @SerialName("session_minutes") val sessionMinutes: Int,
    @SerialName("expiry_days") val expiryDays: Int,
    @SerialName("remaining_seconds") val remainingSeconds: Int,
    val plans: List<VoicePassPlanReply>,
)

@Serializable
data class VoicePassBuyBody(
    @SerialName("payment_type") val paymentType: String? = null,
    val plan: Int? = null,
    @SerialName("voice_assistant_type") val voiceAssistantType: Int? = null,
    @SerialName("discount_code") val discountCode: String? = null,
)

@Serializable
data class VoicePassBuyReply(
    @SerialName("voice_session_pass_id") val voiceSessionPassId: Int,
    @SerialName("payment_id") val paymentId: String,
    @SerialName("payment_url") val paymentUrl: String,
    val price: String,
    @SerialName("original_price") val originalPrice: String?,
    @SerialName("session_minutes") val sessionMinutes: Int,
    @SerialName("voice_assistant_type") val voiceAssistantType: Int?,
)

@Serializable
data class VoicePassVerifyBody(@SerialName("payment_id") val paymentId: String? = null)

@Serializable
data class VoicePassVerifyReply(
    val status: Boolean,
    val message: String,
    @SerialName("remaining_seconds") val remainingSeconds: Int,
)

@Serializable
data class VoiceQuoteBody(
    val code: String? = null,
    val plan: Int? = null,
    @SerialName("voice_assistant_type") val voiceAssistantType: Int? = null,
    val channel: String? = null,
)

@Serializable
data class VoiceQuoteReply(
    @SerialName("is_valid") val isValid: Boolean,
    val message: String,
    val code: String = "",
    @SerialName("code_applied") val codeApplied: Boolean = false,
    @SerialName("original_price") val originalPrice: Long? = null,
    @SerialName("final_price") val finalPrice: Long? = null,
    @SerialName("sale_percentage") val salePercentage: Int? = null,
)

@Serializable
data class ResumableReply(
    @SerialName("has_resumable_session") val hasResumableSession: Boolean,
    @SerialName("voice_session_id") val voiceSessionId: Int? = null,
    @SerialName("voice_assistant_type") val voiceAssistantType: Int? = null,
    @SerialName("voice_assistant_name") val voiceAssistantName: String? = null,
    @SerialName("remaining_seconds") val remainingSeconds: Int = 0,
)

@Serializable
data class VoiceTurnReply(
    val id: Int,
    @SerialName("sequence_number") val sequenceNumber: Int,
    val sender: String,
    val content: String,
    @SerialName("created_at") val createdAt: String,
)

@Serializable
data class VoiceSessionAssistantReply(val id: Int, val name: String)

@Serializable
data class VoiceSessionReply(
    val id: Int,
    val title: String,
    val assistant: VoiceSessionAssistantReply,
    @SerialName("started_at") val startedAt: String,
    @SerialName("duration_seconds") val durationSeconds: Int,
    val summary: String,
    val detail: String,
    val note: String,
    val turns: List<VoiceTurnReply>,
)

/** One assistant type: who the user talks to. */
data class VoiceType(val id: Int, val name: String, val subtitle: String, val description: String, val categoryIds: List<Int>)

/** A voice session: held on the socket, kept for the past sessions list. */
class VoiceSessionRecord(val id: Int, val userId: Int, val type: VoiceType, val startedAt: Instant) {
    val turns: MutableList<VoiceTurnReply> = Collections.synchronizedList(mutableListOf())
    @Volatile var seconds = 0
    @Volatile var closed = false
}

/** The voice assistant's data: types, plans, pass time per user and the sessions held. */
class VoiceDesk {
    val categories = listOf(
        Triple(1, "Calm", "Anxiety and stress"),
        Triple(2, "Talk", "Someone to talk to"),
    )
    val types = listOf(
        VoiceType(1, "Sara", "Calm companion", "Helps you slow down and breathe.", listOf(1)),
        VoiceType(2, "Omid", "Good listener", "Listens and reflects what you say.", listOf(1, 2)),
        VoiceType(3, "Nika", "Quiet guide", "", listOf(2)),
    )
    val plans = listOf(
        VoicePassPlanReply(1, "15 minutes", 15, 900, "450000"),
        VoicePassPlanReply(2, "60 minutes", 60, 3600, "1500000"),
    )

    // Seconds of talk left per user; only grant adds to it.
    private val remaining = ConcurrentHashMap<Int, Int>()
    val sessions = ConcurrentHashMap<Int, VoiceSessionRecord>()
    private val nextSession = AtomicInteger(1)
    private val nextPass = AtomicInteger(1)

    fun remaining(user: User): Int = remaining[user.id] ?: 0

    fun grant(user: User, seconds: Int) {
        remaining.merge(user.id, seconds, Int::plus)
    }

    /** Spends up to [seconds] of the user's time; what is left. */
    fun spend(user: User, seconds: Int): Int =
        remaining.compute(user.id) { _, left -> ((left ?: 0) - seconds).coerceAtLeast(0) } ?: 0

    fun type(id: Int?): VoiceType? = types.firstOrNull { it.id == id }

    fun newSession(user: User, type: VoiceType, now: Instant) =
        VoiceSessionRecord(nextSession.getAndIncrement(), user.id, type, now).also { sessions[it.id] = it }

    fun newPassId() = nextPass.getAndIncrement()

    fun typeReply(type: VoiceType, user: User) =
        VoiceTypeReply(type.id, type.name, type.subtitle, type.description, remainingSeconds = remaining(user), categoryIds = type.categoryIds)

    companion object {
        val desks = Collections.synchronizedMap(WeakHashMap<BackendState, VoiceDesk>())
        const val WARNING_THRESHOLD = 60
    }
}

val BackendState.voice: VoiceDesk
    get() = VoiceDesk.desks.getOrPut(this) { VoiceDesk() }

private fun VoiceSessionRecord.reply() = VoiceSessionReply(
    id = id,
    title = "Talk with ${type.name}",
    assistant = VoiceSessionAssistantReply(type.id, type.name),
    startedAt = startedAt.toString(),
    durationSeconds = seconds,
    summary = "${turns.count { it.sender == "user" }} things said in ${seconds} seconds.",
    detail = turns.lastOrNull { it.sender == "user" }?.content.orEmpty(),
    note = "Come back whenever you like.",
    turns = turns.toList(),
)

/** Where a voice's sample is served, on this server as the app reached it. */
private fun ApplicationCall.voiceSampleUrl(voice: String): String =
    "${request.origin.scheme}://${request.origin.serverHost}:${request.origin.serverPort}/api/media/voices/$voice.wav"

fun Route.voiceRoutes(state: BackendState) {
    val desk = state.voice

    get("voice-assistants/categories/") {
        val user = call.requireUser(state) ?: return@get
        call.respond(desk.categories.map { (id, name, subtitle) ->
            VoiceCategoryReply(id, name, subtitle, "$name: $subtitle.", assistants = desk.types.filter { id in it.categoryIds }.map { desk.typeReply(it, user) })
        })
    }

    get("voice-assistants/types/") {
        val user = call.requireUser(state) ?: return@get
        call.respond(desk.types.map { desk.typeReply(it, user) })
    }

    get("voice-assistants/voices/") {
        call.requireUser(state) ?: return@get
        desk.type(call.request.queryParameters["voice_assistant_type"]?.toIntOrNull())
            ?: return@get call.fail(HttpStatusCode.NotFound, "No such assistant.", "not_found")
        // The voice list, the selected voice 1 and the speed 1.0 are fixed here: the assistant
        // type only has to exist, and a voice or speed chosen with set_voice on the socket is not
        // kept for this reply.
        call.respond(VoiceOptionsReply(
            listOf(VoiceOptionReply(1, "warm", "Warm", "A warm, slow voice.", "female", true, call.voiceSampleUrl("warm")),
                VoiceOptionReply(2, "clear", "Clear", "A clear, even voice.", "male", false, call.voiceSampleUrl("clear"))),
            selectedVoice = 1, speed = 1.0f,
        ))
    }

    // A voice's sample: a one-second tone.
    get("media/voices/{file}") {
        val voice = call.parameters["file"].orEmpty().removeSuffix(".wav")
        if (voice != "warm" && voice != "clear") return@get call.fail(HttpStatusCode.NotFound, "Not found.")
        call.respondBytes(toneWav(1, if (voice == "warm") 262.0 else 392.0), ContentType.parse("audio/wav"))
    }

    get("voice-assistants/sessions/") {
        val user = call.requireUser(state) ?: return@get
        call.respond(desk.sessions.values.filter { it.userId == user.id && it.closed }.sortedByDescending { it.id }.map { it.reply() })
    }

    // An unclosed session of this assistant can go on while there is time left.
    get("voice-assistants/sessions/resumable/") {
        val user = call.requireUser(state) ?: return@get
        val typeId = call.request.queryParameters["voice_assistant_type"]?.toIntOrNull()
        val open = desk.sessions.values.lastOrNull { it.userId == user.id && !it.closed && (typeId == null || it.type.id == typeId) }
        call.respond(
            if (open == null || desk.remaining(user) <= 0) ResumableReply(false)
            else ResumableReply(true, open.id, open.type.id, open.type.name, desk.remaining(user)),
        )
    }

    get("voice-assistants/sessions/{id}/") {
        val user = call.requireUser(state) ?: return@get
        val session = desk.sessions[call.parameters["id"]?.toIntOrNull()]?.takeIf { it.userId == user.id }
            ?: return@get call.fail(HttpStatusCode.NotFound, "Session not found.", "not_found")
        call.respond(session.reply())
    }

    delete("voice-assistants/sessions/{id}/delete/") {
        val user = call.requireUser(state) ?: return@delete
        val id = call.parameters["id"]?.toIntOrNull()
        desk.sessions[id]?.takeIf { it.userId == user.id }
            ?: return@delete call.fail(HttpStatusCode.NotFound, "Session not found.", "not_found")
        desk.sessions.remove(id)
        state.log.print("voice session $id deleted by user ${user.id}")
        call.respond(HttpStatusCode.NoContent)
    }

    get("voice-assistants/plans/") {
        call.requireUser(state) ?: return@get
        call.respond(desk.plans)
    }

    // No open offer lets a user talk without pass time: the app then shows a user with none the pass plans.
    get("voice-assistants/passes/offer/") {
        val user = call.requireUser(state) ?: return@get
        val first = desk.plans.first()
        // The offer is always disabled, and its 30 expiry days are a fixed number; price and
        // minutes come from the first plan, so 450000 and 15.
        call.respond(VoicePassOfferReply(false, first.price, first.minutes, 30, desk.remaining(user), desk.plans))
    }

    // A code the stand-in holds for voice passes lowers the plan's price; any other is refused.
    post("voice-assistants/passes/discount/quote/") {
        call.requireUser(state) ?: return@post
        val body = call.receiveJson<VoiceQuoteBody>() ?: return@post
        val plan = desk.plans.firstOrNull { it.id == body.plan }
            ?: return@post call.fail(HttpStatusCode.BadRequest, "Choose a plan.", "invalid_plan")
        val code = state.subscriptions.code(body.code, "voice")
            ?: return@post call.fail(HttpStatusCode.BadRequest, "This discount code is not valid.", "invalid_discount")
        val price = plan.price.toLong()
        call.respond(VoiceQuoteReply(true, "${code.percent.toInt()}% off.", code.code, true, price,
            Math.round(price * (100.0 - code.percent) / 100.0), code.percent.toInt()))
    }

    // Buying starts a gateway payment that never completes: no time is added.
    post("voice-assistants/passes/buy/") {
        val user = call.requireUser(state) ?: return@post
        val body = call.receiveJson<VoicePassBuyBody>() ?: return@post
        val plan = desk.plans.firstOrNull { it.id == body.plan }
            ?: return@post call.fail(HttpStatusCode.BadRequest, "Choose a plan.", "invalid_plan")
        val code = body.discountCode?.takeIf { it.isNotBlank() }?.let {
            state.subscriptions.code(it, "voice") ?: return@post call.fail(HttpStatusCode.BadRequest, "This discount code is not valid.", "invalid_discount")
        }
        val price = plan.price.toLong()
        val id = state.subscriptions.newPayment(user, PAYMENT_RETURN)
        state.log.print("voice pass payment $id started by user ${user.id} for plan ${plan.id}")
        call.respond(VoicePassBuyReply(desk.newPassId(), id, state.subscriptions.gatewayUrl(call, id),
            (code?.let { Math.round(price * (100.0 - it.percent) / 100.0) } ?: price).toString(),
            plan.price.takeIf { code != null }, plan.minutes, body.voiceAssistantType))
    }

    post("voice-assistants/passes/verify/") {
        val user = call.requireUser(state) ?: return@post
        val body = call.receiveJson<VoicePassVerifyBody>() ?: return@post
        if (body.paymentId.isNullOrBlank() || !state.subscriptions.payments.containsKey(body.paymentId)) {
            return@post call.fail(HttpStatusCode.NotFound, "Payment not found.", "not_found")
        }
        // Only whether the payment id is on record is checked: a known id always gets status false
        // and the user's time unchanged, because nothing here completes a payment or calls grant.
        call.respond(VoicePassVerifyReply(false, "The payment was not completed.", desk.remaining(user)))
    }

    post("voice-assistants/passes/{store}/verify/") {
        call.requireUser(state) ?: return@post
        call.receiveJson<StorePurchaseBody>() ?: return@post
        // The store segment and the body's fields are never read: once the body parses, every
        // purchase is refused, so no store purchase adds time here.
        call.fail(HttpStatusCode.BadRequest, "This purchase was not found in the store.", "purchase_not_found")
    }
}

/** Assistant audio: 24 kHz mono PCM16, sent after a 4-byte big-endian turn number. */
private fun toneFrame(turn: Int, samples: Int, offset: Int): ByteArray {
    val bytes = ByteArray(4 + samples * 2)
    bytes[0] = (turn shr 24).toByte(); bytes[1] = (turn shr 16).toByte(); bytes[2] = (turn shr 8).toByte(); bytes[3] = turn.toByte()
    for (i in 0 until samples) {
        // Every reply tone is the same 440 Hz sine at amplitude 8000, whatever was heard; offset
        // carries the phase on across frames, so four frames of 2400 samples (0.1 s each at 24000
        // samples a second) join into one 0.4 s tone.
        val value = (sin(2 * PI * 440 * (offset + i) / 24000.0) * 8000).toInt()
        bytes[4 + i * 2] = value.toByte()
        bytes[5 + i * 2] = (value shr 8).toByte()
    }
    return bytes
}

/** The voice call's socket, at the server's root: ws://host:port/ws/voice-assistant/session/?token= */
fun Route.voiceSocket(state: BackendState) {
    val desk = state.voice
    webSocket("/ws/voice-assistant/session/") {
        val user = state.tokens.authenticate(call.request.queryParameters["token"].orEmpty()).first
            ?: return@webSocket close(CloseReason(4401, "not authenticated"))
        suspend fun send(message: JsonObject) = outgoing.send(Frame.Text(StubJson.encodeToString(JsonObject.serializer(), message)))
        var session: VoiceSessionRecord? = null
        var turn = 0
        var heardSamples = 0
        var heardLevel = 0L
        var lastTick = System.currentTimeMillis()
        var warned = false

        // The time talked since the last frame is taken from the user's pass; at the threshold a
        // warning is sent, at zero the call closes.
        suspend fun tick(): Boolean {
            val now = System.currentTimeMillis()
            val whole = ((now - lastTick) / 1000).toInt()
            if (whole <= 0) return true
            lastTick += whole * 1000L
            val current = session ?: return true
            current.seconds += whole
            val left = desk.spend(user, whole)
            if (!warned && left <= VoiceDesk.WARNING_THRESHOLD) {
                warned = true
                send(buildJsonObject { put("type", "time_warning"); put("remaining_seconds", left); put("threshold", VoiceDesk.WARNING_THRESHOLD) })
            }
            if (left > 0) return true
            current.closed = true
            send(buildJsonObject { put("type", "closed"); put("reason", "time_exhausted"); put("remaining_seconds", 0) })
            close(CloseReason(CloseReason.Codes.NORMAL, "time exhausted"))
            return false
        }

        for (frame in incoming) {
            if (!tick()) break
            when (frame) {
                is Frame.Text -> {
                    val message = runCatching { StubJson.parseToJsonElement(frame.readText()).jsonObject }.getOrNull() ?: continue
                    when (message["type"]?.jsonPrimitive?.content) {
                        "ping" -> send(buildJsonObject { put("type", "pong") })
                        "start" -> {
                            if (desk.remaining(user) <= 0) {
                                send(buildJsonObject { put("type", "error"); put("code", "not_allowed"); put("detail", "You have no voice time left. Buy a pass to talk.") })
                                close(CloseReason(CloseReason.Codes.NORMAL, "not allowed"))
                                return@webSocket
                            }
                            val resumeId = message["voice_session_id"]?.jsonPrimitive?.intOrNull
                            val resumed = resumeId?.let { desk.sessions[it] }?.takeIf { it.userId == user.id && !it.closed }
                            val type = desk.type(message["voice_assistant_type"]?.jsonPrimitive?.intOrNull) ?: resumed?.type
                            if (type == null) {
                                send(buildJsonObject { put("type", "error"); put("code", "bad_request"); put("detail", "Unknown assistant.") })
                                continue
                            }
                            session = resumed ?: desk.newSession(user, type, state.now())
                            lastTick = System.currentTimeMillis()
                            state.log.print("voice session ${session!!.id} ${if (resumed != null) "resumed" else "started"} by user ${user.id}")
                            send(buildJsonObject {
                                put("type", "ready"); put("voice_session_id", session!!.id)
                                put("remaining_seconds", desk.remaining(user)); put("resumed", resumed != null)
                            })
                        }
                        "set_voice" -> send(buildJsonObject {
                            // The voice and speed are only echoed back and not stored, so later
                            // reply tones stay at 440 Hz.
                            put("type", "voice_changed"); put("voice", message["voice"]?.jsonPrimitive?.content ?: "warm")
                            put("speed", message["speed"]?.jsonPrimitive?.content?.toFloatOrNull() ?: 1f)
                        })
                        "interrupt" -> send(buildJsonObject { put("type", "interrupted"); put("turn", turn) })
                        "close" -> {
                            session?.closed = true
                            send(buildJsonObject { put("type", "closed"); put("reason", "user"); put("remaining_seconds", desk.remaining(user)) })
                            close(CloseReason(CloseReason.Codes.NORMAL, "closed"))
                            return@webSocket
                        }
                        else -> Unit
                    }
                }
                is Frame.Binary -> {
                    val current = session ?: continue
                    // PCM16 little-endian from the microphone: what was heard is how long and how loud.
                    val data = frame.data
                    for (i in 0 until data.size / 2) {
                        heardLevel += abs(((data[i * 2 + 1].toInt() shl 8) or (data[i * 2].toInt() and 0xff)).toShort().toInt())
                    }
                    heardSamples += data.size / 2
                    if (heardSamples < 16000) {
                        send(buildJsonObject { put("type", "partial_transcript"); put("text", "(listening: ${heardSamples * 10 / 16000 / 10.0} s)") })
                        continue
                    }
                    // A second of audio makes one turn: the transcript, then the reply as text and a tone.
                    val level = heardLevel / heardSamples
                    val said = "I spoke for ${heardSamples / 16000} second${if (heardSamples >= 32000) "s" else ""} at level $level."
                    heardSamples = 0; heardLevel = 0
                    turn++
                    val reply = "You said: \"$said\" I am here with you."
                    val now = state.now().toString()
                    current.turns += VoiceTurnReply(current.turns.size + 1, current.turns.size + 1, "user", said, now)
                    current.turns += VoiceTurnReply(current.turns.size + 1, current.turns.size + 1, "assistant", reply, now)
                    send(buildJsonObject { put("type", "final_transcript"); put("text", said) })
                    send(buildJsonObject { put("type", "assistant_text_delta"); put("turn", turn); put("text", reply); put("start_ms", 0); put("end_ms", 400) })
                    // All four frames of a turn go out at once, before the next incoming frame is
                    // read, so an interrupt message can only report the turn number; there is no
                    // audio left to stop.
                    for (part in 0 until 4) outgoing.send(Frame.Binary(true, toneFrame(turn, 2400, part * 2400)))
                    send(buildJsonObject { put("type", "assistant_text"); put("text", reply) })
                    // latency_ms is a fixed 10, and interrupted is always false.
                    send(buildJsonObject { put("type", "assistant_done"); put("turn", turn); put("latency_ms", 10); put("interrupted", false) })
                }
                else -> Unit
            }
        }
    }
}
