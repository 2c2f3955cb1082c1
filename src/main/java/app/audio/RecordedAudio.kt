package app.audio

/** A finished recording's bytes, as the voice journal's stop-and-send names them. */
typealias RecordedAudio = ByteHolder
