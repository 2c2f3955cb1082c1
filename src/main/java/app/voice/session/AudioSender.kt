package app.voice.session

import app.auth2.TokenRefresher
import io.ktor.client.HttpClient
import io.ktor.websocket.send
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.TimeSource

class AudioSender(val channel: HttpClient, val listener: TokenRefresher) : VoiceCommands {

    var session: VoiceSocket? = null
    var lastActivityMillis = TimeSource.Monotonic.markNow()

    suspend fun sendPcm(pcm: ShortArray): Boolean {

        val currentSession = session ?: return false
        // Frames are refused once IDLE_TIMEOUT_MILLIS (4500 ms) has passed since lastActivity, so
        // the caller gets false even with a session open.
        if (lastActivityMillis.elapsedNow().inWholeMilliseconds >= IDLE_TIMEOUT_MILLIS) {
            return false
        }

        // Any exception from encoding or sending is reported as false; the caller's own cancellation is rethrown.
        return runCatching {
            // 16-bit samples, written little-endian
            val bytes = ByteArray(pcm.size * 2)
            for (i in pcm.indices) {
                val sample = pcm[i].toInt()
                bytes[i * 2] = (sample and 0xff).toByte()
                // The arithmetic shift keeps the sign, so the mask is needed: -2 (0xFFFE) becomes
                // bytes 0xFE, 0xFF.
                bytes[i * 2 + 1] = (sample shr 8 and 0xff).toByte()
            }
            currentSession.channel.send(io.ktor.websocket.Frame.Binary(true, bytes))
        }.onFailure { if (it is CancellationException) currentCoroutineContext().ensureActive() }.isSuccess
    }

    suspend fun sendText(text: String) {
        val socket = session ?: return
        // Send failures are dropped without notice; the caller's own cancellation is rethrown.
        runCatching {
            socket.channel.send(text)
        }.onFailure { if (it is CancellationException) currentCoroutineContext().ensureActive() }
    }

    // Close code reported by the socket, or null when none is available.
    suspend fun receiveSample(current: VoiceSocket): Short? {
        val code = runCatching {
            current.channel.closeReason.await()?.code
        }.getOrNull()

        return code
    }

    internal fun setSession(socket: VoiceSocket) {
        session = socket
    }

    private companion object {
        const val IDLE_TIMEOUT_MILLIS = 4500L
    }
}
