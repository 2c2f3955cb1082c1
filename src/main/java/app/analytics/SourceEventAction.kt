package app.analytics

import app.audio.EventFactory
import app.network.body.AppUtils
import com.cyvonix.app.features.contents.analytics.ContentAnalyticsManager
import timing.PendingSession

/**
 * A single queued unit of work that records an open for a content item.
 * When the content is the one currently loaded, the current playback session
 * is reused or a new one is opened; otherwise a standalone "open" event is
 * recorded. When [sourceOpen] is false the open is kept as a
 * [ContentViewSession] instead.
 */
class SourceEventAction(
    private val sourceOpen: Boolean,
    private val analytics: ContentAnalyticsManager,
    private val timestamp: Long,
    private val position: Int,
    private val source: String,
    private val contentId: String?,
    private val streamId: String,
) : (Long) -> Unit {
    /**
     * itemId comes from the caller, while timestamp keys every entry this action stores.
     */
    override fun invoke(itemId: Long) {
        if (sourceOpen) {
            val tracker = analytics.playbackSessions
            val streamUrl = streamId
            val durationMs = AppUtils.parseDurationMillis(streamUrl)
            val playTime = tracker.currentMedia?.streamUrl
            val eventDate = contentId
            // A null contentId never matches, so it always records a standalone open.
            if (eventDate != null && eventDate == playTime) {
                val existingTrackingId = tracker.currentSession
                // The existing session is reused only if it is still open and for the same
                // content.
                if (existingTrackingId == null || existingTrackingId.closed || existingTrackingId.streamUrl != eventDate) {
                    val viewSession = PendingSession(position, source, eventDate, durationMs)
                    // pendingInfo is set even when openSession later returns null.
                    tracker.pendingInfo = viewSession
                    val session = tracker.openSession(itemId, viewSession)
                    // A null session stores nothing under timestamp and leaves currentSession
                    // unchanged.
                    if (session != null) {
                        tracker.currentSession = session
                        tracker.sessions[timestamp] = session
                    }
                } else {
                    tracker.sessions[timestamp] = existingTrackingId
                }
            } else {
                val entity = EventFactory.create("open", 0L)
                val trackingId = analytics.openSession(
                    itemId,
                    position,
                    source,
                    "audio",
                    null,
                    durationMs,
                    entity
                )
                // A null trackingId leaves no entry under timestamp.
                if (trackingId != null) {
                    tracker.sessions[timestamp] = ActiveSession(trackingId, null)
                }
            }
        } else {
            // No playback tracker is touched here; the view is only stored under timestamp.
            analytics.pendingViews[timestamp] = ContentViewSession(analytics, itemId, position, source)
        }
    }
}
