package app.analytics

import app.audio.EventFactory
import com.cyvonix.app.features.contents.analytics.ContentAnalyticsManager

/**
 * Represents an active content view session.
 */
class ContentViewSession(
    private val analytics: ContentAnalyticsManager,
    private var startTime: Long,
    contentId: Int,
    source: String,
) {
    /**
     * Null when openSession returned null. In that case sendEvent drops every later event.
     */
    private val sessionId: String?
    var active = true
    var scrollDepth = 0
    private var lastReportedDepth = 0
    var isIdle = false
    var idleStart = startTime
    var lastEventTime = startTime

    init {
        val startEvent = EventFactory.create("open", scrollPct = 0)
        sessionId = analytics.openSession(
            startTime = startTime,
            contentId = contentId,
            source = source,
            contentType = "text",
            durationMs = null,
            durationSource = null,
            startEvent = startEvent,
        )
    }

    fun onActivity(now: Long) {
        lastEventTime = now
        // lastEventTime always advances. "idle_end" is sent only when leaving idle on an active
        // session.
        if (isIdle && active) {
            isIdle = false
            idleStart = now
            sendEvent(now, "idle_end")
        }
    }

    private fun sendEvent(now: Long, type: String) {
        val id = sessionId ?: return
        val event = EventFactory.create(type, scrollPct = scrollDepth)
        analytics.appendEvent(id, now, event)
    }

    /** The screen is gone: a close event at the last scroll depth ends the session. */
    fun close(now: Long) = sendEvent(now, "close")

    fun onScroll(now: Long) {
        val depth = scrollDepth
        // Send a scroll event when the depth changed and the sampling interval has passed
        if (depth != lastReportedDepth && (now - startTime) >= analytics.config.scrollSampleMs) {
            lastReportedDepth = depth
            startTime = now
            sendEvent(now, "scroll")
        }
    }
}
