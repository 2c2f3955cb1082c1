/*
 * Reloads the list when the filter state changes. It skips the value present at start and waits
 * until 350 ms pass with no new value, so rapid edits cause one reload.
 */
package app.ui.compose

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop

class DelayedCollector(
    private val viewModel: ContentListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        viewModel.filterState.drop(1).debounce(350L).collect {
            viewModel.stateScope.reload()
        }
    }
}
