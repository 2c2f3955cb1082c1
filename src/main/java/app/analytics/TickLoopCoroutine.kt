/*
 * Posts manager.tick about once a second while the scope is active.
 */
package app.analytics

import com.cyvonix.app.features.contents.analytics.ContentAnalyticsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun tickLoop(manager: ContentAnalyticsManager, scope: CoroutineScope) {
    while (scope.isActive) {
        delay(1000L)
        manager.post(manager::tick)
        // Exits right away if the scope went inactive during this pass.
        if (!scope.isActive) break
    }
}
