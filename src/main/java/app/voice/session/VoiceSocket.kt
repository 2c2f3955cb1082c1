package app.voice.session

import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession

/** The open voice-assistant socket a session talks on. */
class VoiceSocket(val channel: DefaultClientWebSocketSession)
