package app.analytics

import com.cyvonix.app.features.contents.analytics.ContentAnalyticsManager

/** Work put on the content analytics manager's queue: a content screen's text is scrolled to [percent]. */
class ProgressTrackingTask(
    private val analytics: ContentAnalyticsManager,
    private val key: Long,
    private val percent: Int,
) : (Long) -> Unit {
    override fun invoke(now: Long) {
        val view = analytics.pendingViews[key] ?: return
        view.scrollDepth = percent
        // The view sends a scroll event once its sampling interval has passed.
        view.onScroll(now)
    }
}
