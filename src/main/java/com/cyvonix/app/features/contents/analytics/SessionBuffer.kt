package com.cyvonix.app.features.contents.analytics

import app.analytics.EventsAccepted
import app.analytics.EventsRejected
import java.time.Instant
import kotlinx.serialization.json.Json

/**
 * The play sessions waiting to be sent, each with its events (encoded [ContentEventDto]s) in the
 * order they happened. The manager reads and changes it only from its queue.
 */
internal class SessionBuffer(restored: List<BufferedSession>) {
    val sessions: MutableList<BufferedSession> = restored.toMutableList()

    fun find(sessionId: String): BufferedSession? = sessions.firstOrNull { it.sessionId == sessionId }

    fun snapshot(): List<BufferedSession> = sessions.toList()

    /**
     * Appends [event] to the open session [sessionId], numbered after its last event and stamped
     * at [timestampMs]. False when there is no event or no such open session; a close event
     * closes the session.
     */
    fun add(sessionId: String, timestampMs: Long, event: ContentEventDto?): Boolean {
        val session = find(sessionId) ?: return false
        if (event == null || session.closed) return false
        val stamped = event.copy(seq = session.nextSeq++, ts = timestampMs.formatMs())
        session.events += json.encodeToString(ContentEventDto.serializer(), stamped)
        session.lastEventAtMs = timestampMs
        stamped.positionMs?.let { session.lastPositionMs = it }
        stamped.scrollPct?.let { session.lastScrollPct = it }
        if (stamped.type == "close") session.closed = true
        return true
    }

    /** The next request: up to 20 sessions with events, up to 500 events each; null when nothing waits. */
    fun buildBatch(): BatchRequest? {
        val waiting = sessions.filter { it.events.isNotEmpty() }.take(20)
        if (waiting.isEmpty()) return null
        val taken = waiting.associate { it.sessionId to minOf(it.events.size, 500) }
        val batches = waiting.map { session ->
            ContentSessionBatchDto(
                session.sessionId,
                session.contentId,
                session.source,
                session.platform,
                session.appVersion,
                session.startedAt,
                session.durationMs ?: session.durationHintMs,
                session.events.take(taken.getValue(session.sessionId))
                    .map { json.decodeFromString(ContentEventDto.serializer(), it) },
            )
        }
        return BatchRequest(ContentEventsRequest(batches), taken)
    }

    /**
     * A batch the server took or refused leaves the buffer, and closed sessions with nothing left
     * go with it; a failed one stays for a later send. A server that wants no more events gets
     * none of what is left.
     */
    fun applyResult(batch: BatchRequest, result: Any) {
        if (result !is EventsAccepted && result != EventsRejected) return
        for ((sessionId, count) in batch.taken) {
            val session = find(sessionId) ?: continue
            repeat(minOf(count, session.events.size)) { session.events.removeAt(0) }
        }
        sessions.removeAll { it.closed && it.events.isEmpty() }
        if (result is EventsAccepted && !result.enabled) sessions.clear()
    }

    private companion object {
        val json = Json { ignoreUnknownKeys = true }
    }
}

/** One request to send and how many events of each session it holds. */
internal class BatchRequest(val request: ContentEventsRequest, val taken: Map<String, Int>)

/** What ends a session the app left open when it last stopped. */
internal object SessionRef {
    /** A close event at the session's last position; null for a session already closed. */
    fun of(session: BufferedSession): ContentEventDto? =
        if (session.closed) null
        else ContentEventDto(seq = 0, type = "close", ts = "", positionMs = session.lastPositionMs, endReason = "app_closed")
}

/** A finished session gets no more events. */
internal val BufferedSession.isFinished: Boolean get() = closed

/** When the session's last event happened; a session left open is closed there. */
internal val BufferedSession.finalPositionMs: Long get() = lastEventAtMs

/** This time (ms since the epoch) as the events' ISO-8601 time stamp. */
internal fun Long.formatMs(): String = Instant.ofEpochMilli(this).toString()
