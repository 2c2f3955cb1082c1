package app.analytics

/** An open play session of one stream: its analytics session id and where playing stands. */
internal class ActiveSession(val sessionId: String, val streamUrl: String?) {
    var closed = false
    var playing = false
    var pausedAt: Long? = null
    var lastTimestamp = 0L
    var pendingSeek: PendingSeek? = null
}

/** A seek not sent yet: from where, to where, and when. */
internal class PendingSeek(val fromMs: Long, val toMs: Long, val ts: Long)
