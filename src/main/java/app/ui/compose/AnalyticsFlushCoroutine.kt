/*
 * Builds a pointer-input handler that waits for each pointer event in the Initial pass and may
 * submit an interaction task through the content detail view model's analytics session. The
 * session's lastPosition field holds the time of the last report, and that time is what throttles
 * reporting.
 */
package app.ui.compose

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.analytics.AnalyticsTask
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

/**
 * Pointer handler that, on every pointer event, reports an interaction to the
 * content analytics at most once per second.
 */
@OptIn(ExperimentalTime::class)
fun analyticsFlushCoroutine(
    viewModel: ContentDetailViewModel
): suspend AwaitPointerEventScope.() -> Unit = {
    awaitPointerEvent(PointerEventPass.Initial)
    while (true) {
        // The session is read again after every event, so a session that appears or is cleared
        // between events takes effect on the next one.
        val sessionState = viewModel.analyticsSession
        if (sessionState != null) {
            val currentTimeMs = Clock.System.now().toEpochMilliseconds()
            if (!sessionState.live) {
                // Only sessions that are not live and not playing report. With lastPosition at
                // 5000 ms, an event at 5999 is skipped and one at 6000 reports.
                if (!sessionState.wasPlaying && currentTimeMs - sessionState.lastPosition >= 1000L) {
                    sessionState.lastPosition = currentTimeMs
                    val analytics = sessionState.analytics
                    analytics.submit(AnalyticsTask(analytics, sessionState.contentId, 1))
                }
            }
        }
        awaitPointerEvent(PointerEventPass.Initial)
    }
}
