package app.ui.compose

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

class FlowCollectStarter(
    private val viewModel: ContentListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        // Reloads when the package filter comes or goes: it decides whether only the package's
        // contents are asked for. The value at start is skipped.
        viewModel.detailsState.drop(1).collect {
            viewModel.stateScope.reload()
        }
    }
}
