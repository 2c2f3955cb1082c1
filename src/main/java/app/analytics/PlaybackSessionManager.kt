/*
 * Turns player states for the track in currentMedia into an analytics session with play, pause,
 * seek, ended and close events. The last reported position and its timestamp let getPosition
 * estimate playback between updates. A session opens on the first play and is cleared when it
 * ends, so the next play opens a new one.
 */
package app.analytics

import app.audio.EventFactory
import app.audio.PlayerState
import app.audio.PlayerTrack
import app.network.body.AppUtils
import com.cyvonix.app.features.contents.analytics.ContentAnalyticsManager
import com.cyvonix.app.features.contents.analytics.ContentEventDto
import timing.PendingSession

/**
 * Tracks audio playback sessions for analytics.
 */
internal class PlaybackSessionManager(
    private val analytics: ContentAnalyticsManager,
) {
    var currentSession: ActiveSession? = null
    /**
     * Closed entries whose stream URL matches a newly opened session are repointed to that session
     * in getActiveSession.
     */
    val sessions = mutableMapOf<Long, ActiveSession>()
    internal var pendingInfo: PendingSession? = null
    var currentMedia: PlayerTrack? = null
    private var positionMs = 0L
    private var positionTimestamp = 0L
    private var playing = false
    var durationMs = 0L
    var playbackRate = 1.0f
    /**
     * Set once an ended state has been handled, so repeated ended states end the session only
     * once. Any later non-ended state clears it.
     */
    private var isBuffering = false

    fun onPlayerState(now: Long, state: PlayerState) {
        // States for a track other than currentMedia are ignored.
        val media = currentMedia ?: return

        val currentUrl = state.track?.streamUrl
        val expectedUrl = media.streamUrl
        if (currentUrl != expectedUrl) return

        val currentPosition = getPosition(now)
        // An unchanged reported position is replaced by the estimated one
        var position = state.positionMs
        if (position != positionMs) {
            positionMs = position
            positionTimestamp = now
        } else {
            position = currentPosition
        }

        // A newly known duration is also written into the buffered metadata of a session that was
        // opened without one.
        if (state.durationMs > 0 && state.durationMs != durationMs) {
            durationMs = state.durationMs
            val active = currentSession
            if (active != null) {
                val meta = analytics.bufferedSessions.find(active.sessionId)
                if (meta != null && meta.durationMs == null && durationMs > 0) {
                    meta.durationMs = durationMs
                    analytics.persist()
                }
            }
        }

        if (state.ended) {
            if (!isBuffering) {
                isBuffering = true
                playing = false
                endSession(now, currentPosition)
            }
            return
        }

        isBuffering = false
        // Buffering while already playing counts as playing, so a stall sends no pause.
        val nextPlaying = state.playing || (playing && state.buffering)
        if (nextPlaying != playing) {
            playing = nextPlaying
            if (playing) {
                val active = getActiveSession(now)
                if (active != null) {
                    flushSeek(active)
                    active.playing = true
                    active.pausedAt = null
                    active.lastTimestamp = now
                    sendEvent(active, now, EventFactory.create("play", positionMs, rate = playbackRate))
                }
            } else {
                // Stopping within 1500 ms of the end counts as finishing. Example: duration 180000
                // gives endLimit 178500, so stopping at 179000 ends the session instead of
                // pausing.
                val endLimit = if (durationMs > 0) (durationMs - 1500L) else Long.MAX_VALUE
                val basePosition = maxOf(position, currentPosition)
                if (durationMs > 0 && basePosition >= endLimit) {
                    endSession(now, position)
                } else {
                    val active = currentSession
                    if (active != null && !active.closed) {
                        flushSeek(active)
                        active.pausedAt = now
                        sendEvent(active, now, EventFactory.create("pause", position))
                    }
                }
            }
        }
    }

    private fun getActiveSession(now: Long): ActiveSession? {
        val existing = currentSession
        if (existing != null && !existing.closed) return existing

        val media = currentMedia ?: return null
        val streamUrl = media.streamUrl
        // pendingInfo is reused only for the same stream URL. Otherwise a fallback with source
        // "other" and a duration hint parsed from the label replaces it.
        val info = pendingInfo?.takeIf { it.streamUrl == streamUrl }
            ?: PendingSession(
                contentId = media.id,
                source = "other",
                streamUrl = streamUrl,
                durationHintMs = AppUtils.parseDurationMillis(media.durationLabel),
            ).also { pendingInfo = it }

        // A null id from the manager leaves no session, so no play event is sent.
        val session = openSession(now, info) ?: return null
        currentSession = session
        sessions.entries.filter { it.value.closed && it.value.streamUrl == streamUrl }
            .forEach { entry -> sessions[entry.key] = session }
        return session
    }

    internal fun openSession(now: Long, info: PendingSession): ActiveSession? {
        val durationHint = info.durationHintMs
        val durationForEvent = durationMs.takeIf { it > 0 }
        val sessionId = analytics.openSession(
            startTime = now,
            contentId = info.contentId,
            source = info.source,
            contentType = "audio",
            durationMs = durationForEvent,
            durationSource = durationHint,
            startEvent = EventFactory.create("open", getPosition(now)),
        ) ?: return null

        val session = ActiveSession(sessionId, info.streamUrl)
        session.lastTimestamp = now
        return session
    }

    private fun sendEvent(session: ActiveSession, now: Long, event: ContentEventDto) {
        if (session.closed) return
        analytics.appendEvent(session.sessionId, now, event)
    }

    private fun endSession(now: Long, endPosition: Long) {
        val session = currentSession ?: return
        if (session.closed) return
        // The pending seek goes out before ended. A known duration takes the place of the given
        // position, and positionMs is set so the close event reports the same value.
        flushSeek(session)
        val finalPosition = if (durationMs > 0) durationMs else endPosition
        positionMs = finalPosition
        sendEvent(session, now, EventFactory.create("ended", finalPosition))
        closeSession(session, now, "ended")
        currentSession = null
    }

    private fun closeSession(session: ActiveSession, now: Long, reason: String) {
        // The session is marked closed first, so sendEvent would drop the close event; it is
        // appended directly instead. Flush and cleanup run only when the manager accepted the
        // event.
        session.closed = true
        val position = if (session.streamUrl != null && positionMs >= 0) positionMs else 0L
        val logged = analytics.appendEvent(session.sessionId, now, EventFactory.create("close", position, endReason = reason))
        if (logged) {
            analytics.flush()
            analytics.cleanup()
        }
    }

    private fun flushSeek(session: ActiveSession) {
        val seek = session.pendingSeek ?: return
        // The seek is cleared before sending, so it is reported once, with its own timestamp; a
        // zero-distance seek is dropped.
        session.pendingSeek = null
        val to = seek.toMs
        val from = seek.fromMs
        if (from == to) return
        sendEvent(session, seek.ts, EventFactory.create("seek", fromMs = from, toMs = to))
    }

    fun getPosition(now: Long): Long {
        if (!playing) return positionMs
        // While playing, the position is projected with elapsed time capped at 1000 ms and scaled
        // by the rate. Example: 10000 with 400 ms elapsed at rate 1.5 gives 10600, and after 3000
        // ms the cap gives 11500. The result never passes a known duration.
        val delta = (now - positionTimestamp).coerceIn(0L, 1000L)
        val updated = positionMs + (delta * playbackRate).toLong()
        return if (durationMs > 0 && updated > durationMs) durationMs else updated
    }

    fun reset() {
        // Sessions are only marked closed, and no close events are sent.
        val current = currentSession
        if (current != null) {
            current.closed = true
        }
        sessions.values.forEach { it.closed = true }
        currentSession = null
        sessions.clear()
    }

    private companion object
}
