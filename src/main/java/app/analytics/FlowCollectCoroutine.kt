/*
 * Collects the flow into a PackageCompletionViewModel built from 12 and the manager, dropping
 * every error except cancellation.
 */
package app.analytics

import app.ui.compose.PackageCompletionViewModel
import com.cyvonix.app.features.contents.analytics.ContentAnalyticsManager
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.CancellationException

suspend fun collectFlow(flow: Flow<Any?>, manager: ContentAnalyticsManager) {
    try {
        flow.collect(PackageCompletionViewModel(12, manager))
    } catch (e: CancellationException) {
        // Kept so cancellation propagates.
        throw e
    } catch (ignored: Throwable) {
    }
}
