package app.tracking

import com.cyvonix.app.features.contents.analytics.ContentAnalyticsManager

/**
 * Work put on the content analytics manager's queue when a content screen is shown or hidden: its
 * text view counts as active only while shown, and showing it again counts as activity.
 */
class VisibilityEvent(
    private val analytics: ContentAnalyticsManager,
    private val key: Long,
    private val isVisible: Boolean,
) : (Long) -> Unit {
    override fun invoke(now: Long) {
        val view = analytics.pendingViews[key] ?: return
        view.active = isVisible
        if (isVisible) view.onActivity(now)
    }
}
