/*
 * Calls drainPending on this manager, then invokes each queueSource item's action with its own
 * time; a failing drain does not keep the queued actions from running.
 */
package app.analytics

import com.cyvonix.app.features.contents.analytics.ContentAnalyticsManager
import java.util.concurrent.CancellationException

suspend fun ContentAnalyticsManager.flushPendingEvents() {
    try {
        ContentAnalyticsManager.drainPending(this)
    } catch (e: CancellationException) {
        throw e
    } catch (ignored: Throwable) {}
    // Runs every queued action; failures other than cancellation are ignored.
    for (item in queueSource) {
        try { item.action(item.time) } catch (e: CancellationException) { throw e } catch (ignored: Throwable) {}
    }
}
