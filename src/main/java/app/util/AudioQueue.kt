package app.util

import app.voice.session.AudioSegment

/** The assistant turn's captions in time: the turn they belong to and its timed text segments. */
class AudioQueue {
    val segments = mutableListOf<AudioSegment>()
    var activeTurn: Int? = null
}
