package app.analytics

import com.cyvonix.app.features.contents.analytics.ContentAnalyticsManager

/**
 * Work put on the content analytics manager's queue: kind 0 forgets the analytics of an account
 * that is gone; kind 1 is the start-up work (the config, the tick loop, sending what is left).
 */
class ScheduledAction(
    private val analytics: ContentAnalyticsManager,
    private val kind: Int,
) : (Long) -> Unit {
    override fun invoke(now: Long) {
        when (kind) {
            0 -> analytics.reset()
            else -> analytics.start()
        }
    }
}
