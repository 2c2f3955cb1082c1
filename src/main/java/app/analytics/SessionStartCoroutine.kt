/*
 * Submits start to the manager, then calls flushSessions with true.
 */
package app.analytics

import com.cyvonix.app.features.contents.analytics.ContentAnalyticsManager

suspend fun startSession(manager: ContentAnalyticsManager) {
    manager.submit { manager.start() }
    ContentAnalyticsManager.flushSessions(manager, true)
}
