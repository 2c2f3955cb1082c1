package app.voice.session

import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.websocket.send
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

/** Application-level 3 s pings plus a 10 s inactivity watchdog. */
object PingLoop {
  /**
   * Periodically sends a ping and checks if the session has been inactive for more than 10 seconds,
   * updating the timeout flag and closing the WebSocket if necessary.
   */
  suspend fun loop(session: AudioSender, timedOut: Ref.BooleanRef, socket: DefaultClientWebSocketSession) {
    while (true) {
      delay(3000)
      // Checked only every 3 s, so a stall is detected between 10 and 13 s after the last
      // activity.
      if (session.lastActivityMillis.elapsedNow().inWholeMilliseconds > 10_000L) {
        // The flag is set before cancelling so the caller can tell a timeout from another close.
        timedOut.element = true
        socket.cancel()
        return
      }
      // A failed ping is ignored. Only the watchdog ends the loop.
      runCatching { socket.send("""{"type":"ping"}""") }
    }
  }
}
