/*
 * Runs one voice socket inside a producer, turning what the server sends into events for the
 * collector. It connects, hands the socket to the sender, sends a start message chosen by the
 * config, then reads frames while a ping coroutine runs beside the loop. The loop and PingLoop
 * share the sender and the timedOut flag.
 */
package app.voice

import app.voice.session.AudioEvent
import app.voice.session.AudioSender
import app.voice.session.CloseEvent
import app.voice.session.ConnectionConfig
import app.voice.session.NewSession
import app.voice.session.PingLoop
import app.voice.session.ProtocolEvent
import app.voice.session.ResumeSession
import app.voice.session.SessionConnector
import app.voice.session.VoiceMessageCodec
import app.voice.session.VoiceSocket
import io.ktor.websocket.Frame
import io.ktor.websocket.readBytes
import io.ktor.websocket.readText
import io.ktor.websocket.send
import kotlin.jvm.internal.Ref
import kotlin.time.TimeSource
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

/**
 * The voice call's connection: opens the socket with the stored access token, starts or resumes
 * the session, and emits what the server sends (ProtocolEvent, AudioEvent) until the socket
 * closes (CloseEvent).
 */
suspend fun ProducerScope<Any?>.ConnectLambda(sender: AudioSender, config: ConnectionConfig) {
    val token = sender.listener.session.storage.preferences.getString("accessToken", null).orEmpty()
    // A failed connect ends the call at once with CloseEvent(null); no session is set.
    val socket = try {
        SessionConnector.connect(sender, token)
    } catch (e: Exception) {
        send(CloseEvent(null))
        return
    }
    val voiceSocket = VoiceSocket(socket)
    sender.setSession(voiceSocket)
    sender.lastActivityMillis = TimeSource.Monotonic.markNow()
    // ResumeSession sends its session id; NewSession sends its assistant type id.
    when (config) {
        is ResumeSession -> socket.send(VoiceMessageCodec.encodeSessionStart(config.voiceSessionId))
        is NewSession -> socket.send(VoiceMessageCodec.encodeAssistantTypeStart(config.voiceAssistantTypeId))
    }
    // PingLoop can set this, so the final CloseEvent knows whether the call timed out.
    val timedOut = Ref.BooleanRef()
    val pings = launch { PingLoop.loop(sender, timedOut, socket) }
    try {
        for (frame in socket.incoming) {
            // Every frame, of any kind, counts as activity.
            sender.lastActivityMillis = TimeSource.Monotonic.markNow()
            when (frame) {
                is Frame.Text -> VoiceMessageCodec.parseMessage(frame.readText())?.let { send(ProtocolEvent(it)) }
                is Frame.Binary -> VoiceMessageCodec.parseBinaryFrame(frame.readBytes())?.let { send(AudioEvent(it)) }
                else -> Unit
            }
        }
    } catch (e: Exception) {
        // A dropped connection ends the loop like a close.
    }
    // Pings stop once reading ends, whether by close or by error.
    pings.cancel()
    // A timed-out call closes with null; otherwise the event carries receiveSample.
    send(CloseEvent(if (timedOut.element) null else sender.receiveSample(voiceSocket)))
}
