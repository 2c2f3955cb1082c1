package app.ui.compose

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop

class DelayedCollector(
    private val viewModel: ContentListViewModel,
) {
    suspend fun invoke() {
        // Skips the current filter, then reloads once changes pause 350 ms.
        viewModel.filterState.drop(1).debounce(350L).collect {
            viewModel.loadInitial()
        }
    }
}
