/*
 * Wraps a client protocol event as a server event for the session.
 */
package app.voice.session

internal data class ProtocolEvent(val event: ClientEvent) : ServerEvent {
    override fun toString(): String = "Protocol(event=$event)"
}
