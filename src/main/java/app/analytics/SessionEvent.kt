package app.analytics

import app.audio.EventFactory
import com.cyvonix.app.features.contents.analytics.ContentAnalyticsManager

/**
 * Work put on the content analytics manager's queue for a content screen's session, by the
 * screen's [key]: kind 0 the screen is closed, kind 1 the user touched the screen.
 */
class SessionEvent(
    private val analytics: ContentAnalyticsManager,
    private val key: Long,
    private val kind: Int,
) : (Long) -> Unit {
    override fun invoke(now: Long) {
        when (kind) {
            0 -> {
                // A text view closes with the screen. A play session stays with the player while
                // it is the current one; an open recorded for a track not loaded closes here.
                analytics.pendingViews.remove(key)?.let { view ->
                    view.close(now)
                    analytics.flush()
                }
                val playback = analytics.playbackSessions
                val session = playback.sessions.remove(key) ?: return
                if (!session.closed && session !== playback.currentSession) {
                    session.closed = true
                    if (analytics.appendEvent(session.sessionId, now, EventFactory.create("close", 0L))) analytics.flush()
                }
            }
            else -> analytics.pendingViews[key]?.onActivity(now)
        }
    }
}

/** The content screen's session work as the touch handler (app.ui.compose.analyticsFlushCoroutine) names it. */
typealias AnalyticsTask = SessionEvent
