package app.analytics

import com.cyvonix.app.features.contents.analytics.ContentAnalyticsManager

/**
 * A content screen's handle on its analytics session: [contentId] is the screen's key under which
 * the manager keeps the session ([ContentAnalyticsManager.sequence]). [isCasting] is true for
 * played content, whose session follows the player rather than the screen.
 */
class PlaybackSession(
    val analytics: ContentAnalyticsManager,
    val contentId: Long,
    val isCasting: Boolean,
) {
    /** Set once the screen's close has been sent; later events are skipped. */
    var completed = false

    /** The last scroll percentage sent; -1 before the first. */
    var lastProgressPercent = -1

    /** When the last interaction was sent (epoch ms); far in the past before the first. */
    var lastPosition = -4611686018427387904L

    // The names the touch handler (app.ui.compose.analyticsFlushCoroutine) reads.
    val live get() = completed
    val wasPlaying get() = isCasting
}
