/*
 * Builds the voice-assistant WebSocket URL from the backend root and opens it on the AudioSender's
 * channel, passing the token as a query parameter.
 */
package app.voice.session

import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.webSocketSession
import app.network.BackendUrl

object SessionConnector {

  /**
   * Opens the voice-assistant WebSocket session authorised by the given token.
   */
  suspend fun connect(session: AudioSender, token: String): DefaultClientWebSocketSession {
    val channel = session.channel
    // A blank WebSocket root falls back to the base URL minus any /api suffix.
    val root = BackendUrl.webSocketRoot("wss://ws.service.example").trim().removeSuffix("/")
      .ifEmpty { BackendUrl.base.trim().removeSuffix("/").removeSuffix("/api").removeSuffix("/") }
    val scheme = if (root.startsWith("http://") || root.startsWith("ws://")) "ws://" else "wss://"
    val baseUrl = root.removePrefix("wss://").removePrefix("ws://").removePrefix("https://").removePrefix("http://")
    val url = "$scheme$baseUrl/ws/voice-assistant/session/?token=$token"
    return channel.webSocketSession(url)
  }
}
