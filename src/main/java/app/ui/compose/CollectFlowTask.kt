package app.ui.compose

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import w.N0_2

/**
 * Forwards each snapshot change of state to ActionCollector tag 0 for progress tracking.
 */
class CollectFlowTask(
    private val state: N0_2,
    private val viewModel: ContentDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow(
            CounterState(state, 0),
        ).collect(ActionCollector(0, viewModel))
    }
}
