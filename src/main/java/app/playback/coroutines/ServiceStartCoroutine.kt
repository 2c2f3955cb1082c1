package app.playback.coroutines

import app.ui.VerifyContinuation
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the host's event flow with a collector bound to [scope].
 */
suspend fun serviceStartCoroutine(scope: CoroutineScope, host: CheckEnabledContinuation) {
    // Collect the host's event flow
    host.eventSource.events.collect(VerifyContinuation(4, host, scope))
}
