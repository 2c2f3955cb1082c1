/*
 * Calls flushSessions with false and swallows any failure except cancellation, which is rethrown,
 * so callers never see a flush error.
 */
package app.analytics

import com.cyvonix.app.features.contents.analytics.ContentAnalyticsManager
import java.util.concurrent.CancellationException

suspend fun stopSession(manager: ContentAnalyticsManager) {
    try {
        ContentAnalyticsManager.flushSessions(manager, false)
    } catch (e: CancellationException) {
        throw e
    } catch (ignored: Throwable) {
    }
}
