/*
 * Encodes the client's JSON start messages and decodes server frames for a voice-assistant
 * session. Binary frames hold a 4-byte big-endian turn number followed by 16-bit little-endian
 * samples, which parseBinaryFrame unpacks into a VoiceAudioFrame. Text frames are JSON objects
 * whose "type" selects a ClientEvent in parseMessage, and the read helpers return null instead of
 * throwing, so missing or mistyped fields fall back to defaults.
 */
package app.voice.session

import app.auth2.HttpClientFactory
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object VoiceMessageCodec {
    @JvmField val terminalErrorCodes = setOf("not_allowed", "stt_unavailable", "tts_unavailable", "internal")

    /**
     * Both start messages use type "start" and differ only in which id field they carry.
     */
    fun encodeSessionStart(voiceSessionId: Int): String = HttpClientFactory.json.encodeToString(JsonObject.serializer(), buildJsonObject {
        put("type", JsonPrimitive("start"))
        put("voice_session_id", JsonPrimitive(voiceSessionId))
    })

    fun encodeAssistantTypeStart(voiceAssistantType: Int): String = HttpClientFactory.json.encodeToString(JsonObject.serializer(), buildJsonObject {
        put("type", JsonPrimitive("start"))
        put("voice_assistant_type", JsonPrimitive(voiceAssistantType))
    })

    fun parseBinaryFrame(bytes: ByteArray): VoiceAudioFrame? {
        // Rejects frames with no samples or an odd payload: 4 or 7 bytes return null, while 8
        // bytes give two samples.
        if (bytes.size <= 4 || (bytes.size - 4) % 2 != 0) return null
        // Bytes 00 00 01 02 give turn 258.
        val turn = ((bytes[0].toInt() and 0xff) shl 24) or
            ((bytes[1].toInt() and 0xff) shl 16) or
            ((bytes[2].toInt() and 0xff) shl 8) or
            (bytes[3].toInt() and 0xff)
        val samples = ShortArray((bytes.size - 4) / 2)
        for (index in samples.indices) {
            val low = bytes[index * 2 + 4].toInt() and 0xff
            // The high byte keeps its sign, so FF 7F gives 32767 and 00 80 gives -32768.
            val high = bytes[index * 2 + 5].toInt()
            samples[index] = ((high shl 8) or low).toShort()
        }
        return VoiceAudioFrame(turn, samples)
    }

    fun parseMessage(raw: String): ClientEvent? {
        // Malformed JSON or a non-object root returns null rather than throwing.
        val obj = runCatching { HttpClientFactory.json.parseToJsonElement(raw).jsonObject }.getOrNull() ?: return null
        // A missing or non-string type returns null, as does a ready message without
        // voice_session_id. Speed accepts a number or numeric string and otherwise defaults to 1.
        // Pong maps to ConnectingEvent, and any other type becomes an IdleEvent carrying its name.
        return when (obj.readString("type") ?: return null) {
            "ready" -> Ready(
                obj.readInt("voice_session_id") ?: return null,
                obj.readInt("remaining_seconds") ?: 0,
                obj.readBoolean("resumed") ?: false,
            )
            "assistant_text" -> AssistantTextMessage(obj.readString("text").orEmpty())
            "final_transcript" -> FinalTranscriptMessage(obj.readString("text").orEmpty())
            "voice_changed" -> VoiceChangedMessage(
                voice = obj.readString("voice").orEmpty(),
                speed = runCatching { obj["speed"]?.jsonPrimitive?.content?.toFloat() }.getOrNull() ?: 1f,
            )
            "time_warning" -> TimeWarning(
                obj.readInt("remaining_seconds") ?: 0,
                obj.readInt("threshold") ?: 0,
            )
            "assistant_text_delta" -> AssistantTextDeltaMessage(
                turn = obj.readInt("turn") ?: 0,
                text = obj.readString("text").orEmpty(),
                startMs = obj.readInt("start_ms")?.toLong() ?: 0L,
                endMs = obj.readInt("end_ms")?.toLong() ?: 0L,
            )
            "assistant_done" -> AssistantDone(
                obj.readInt("turn") ?: 0,
                obj.readInt("latency_ms") ?: 0,
                obj.readBoolean("interrupted") ?: false,
            )
            "interrupted" -> Interrupted(obj.readInt("turn") ?: 0)
            "partial_transcript" -> PartialTranscriptMessage(obj.readString("text").orEmpty())
            "closed" -> ClosedMessage(
                reason = obj.readString("reason").orEmpty(),
                remainingSeconds = obj.readInt("remaining_seconds") ?: 0,
            )
            "emergency_time_granted" -> EmergencyTimeGranted(
                obj.readInt("granted_seconds") ?: 0,
                obj.readInt("remaining_seconds") ?: 0,
            )
            "error" -> ErrorEvent(
                code = obj.readString("code").orEmpty(),
                message = obj.readString("detail").orEmpty(),
            )
            "pong" -> ConnectingEvent
            else -> IdleEvent(obj.readString("type").orEmpty())
        }
    }

    fun JsonObject.readString(key: String): String? {
        // Only string primitives count, so a number 5 under the key yields null, not "5".
        val primitive = this[key] as? JsonPrimitive ?: return null
        return if (primitive.isString) primitive.content else null
    }

    /**
     * A quoted "7" still reads as 7, but "3.5", null or a nested object become null.
     */
    fun JsonObject.readInt(key: String): Int? =
        runCatching { this[key]?.jsonPrimitive?.int }.getOrNull()

    /**
     * Anything other than true or false becomes null.
     */
    fun JsonObject.readBoolean(key: String): Boolean? =
        runCatching { this[key]?.jsonPrimitive?.boolean }.getOrNull()
}
