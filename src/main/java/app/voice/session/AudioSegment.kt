package app.voice.session

/** A piece of the assistant's text and when, in its speech, it is said (ms from the turn's start). */
data class AudioSegment(val start: Long, val end: Long, val text: String)
