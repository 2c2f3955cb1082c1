package app.voice.session

/** A message the voice server sends on the session's socket, as VoiceMessageCodec.parseMessage reads it. */
interface ClientEvent

data class AssistantTextMessage(val text: String) : ClientEvent

data class FinalTranscriptMessage(val text: String) : ClientEvent

data class PartialTranscriptMessage(val text: String) : ClientEvent

data class VoiceChangedMessage(val voice: String, val speed: Float) : ClientEvent

data class AssistantTextDeltaMessage(val turn: Int, val text: String, val startMs: Long, val endMs: Long) : ClientEvent

data class ClosedMessage(val reason: String, val remainingSeconds: Int) : ClientEvent

data class ErrorEvent(val code: String, val message: String) : ClientEvent

/** "pong": the answer to the session's ping. */
data object ConnectingEvent : ClientEvent

/** A message type the app does not know. */
data class IdleEvent(val type: String) : ClientEvent
