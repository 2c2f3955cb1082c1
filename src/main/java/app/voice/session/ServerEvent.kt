package app.voice.session

/** What the session's connection emits: a message (ProtocolEvent), assistant audio (AudioEvent) or its end (CloseEvent). */
interface ServerEvent

/** The socket closed; [code] is its close code, null when there is none (a timeout or a failed connect). */
data class CloseEvent(val code: Short?) : ServerEvent
