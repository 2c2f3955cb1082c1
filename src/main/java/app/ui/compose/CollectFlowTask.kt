/*
 * Feeds a snapshot-derived flow built from a scroll state into ActionCollector's progress branch,
 * which reads each value as a position and duration pair.
 */
package app.ui.compose

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.ScrollState
class CollectFlowTask(
    private val state: ScrollState,
    private val viewModel: ContentDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits only when the computed value differs from the previous one; collect
        // suspends until the coroutine is cancelled.
        snapshotFlow(
            CounterState(state, 0),
        ).collect(ActionCollector(0, viewModel))
    }
}
