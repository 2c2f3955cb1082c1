/*
 * Fetches the config through the manager's API and posts applyConfig with it, or with null if
 * fetching fails.
 */
package app.analytics

import com.cyvonix.app.features.contents.analytics.ContentAnalyticsManager
import java.util.concurrent.CancellationException

suspend fun loadConfig(manager: ContentAnalyticsManager) {
    val config = try {
        manager.api.fetchConfig()
    } catch (e: CancellationException) {
        manager.post { manager.applyConfig(null) }
        // Rethrown so cancellation still propagates.
        throw e
    } catch (ignored: Throwable) {
        manager.post { manager.applyConfig(null) }
        return
    }
    manager.post { manager.applyConfig(config) }
}
