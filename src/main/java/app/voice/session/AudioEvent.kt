/*
 * Wraps one audio frame as a server event for the voice session.
 */
package app.voice.session

internal data class AudioEvent(val frame: VoiceAudioFrame) : ServerEvent {
    override fun toString(): String = "Audio(frame=$frame)"
}
