/*
 * Groups an analytics manager, an interval and an enabled flag with mutable playing, index and
 * position fields.
 */
package app.analytics

import com.cyvonix.app.features.contents.analytics.ContentAnalyticsManager

internal class PlaybackState(
    val analytics: ContentAnalyticsManager,
    val intervalMs: Long,
    val enabled: Boolean,
) {
    var wasPlaying = false
    var pendingIndex = -1
    var lastPosition = -4611686018427387904L

    private companion object
}
