/*
 * Watches the index of the last visible list row and, at the end of the list, starts loading the
 * next page in the view model's scope.
 */
package app.tests.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

object EventCollector {
    suspend operator fun invoke(listState: LazyListState, viewModel: PackageMode) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .filterNotNull()
            .distinctUntilChanged()
            .collect { lastIndex ->
                // Fetch the next page once the last item is visible and no load is running
                val current = viewModel.state.value
                // With 10 items, totalItemsCount - 1 is 9, so this passes once row 9 is visible;
                // page < totalPages stops requests after the last page.
                if (lastIndex >= listState.layoutInfo.totalItemsCount - 1 &&
                    !current.loading && !current.loadingMore && current.page < current.totalPages
                ) {
                    // Set before launching, so later index changes see loadingMore and start no
                    // second load.
                    viewModel.state.update { it.copy(loadingMore = true) }
                    // Kept in otherJob so that PackageMode.search can cancel it.
                    viewModel.otherJob = viewModel.viewModelScope.launch {
                        LoadNextPage(viewModel, current)
                    }
                }
            }
    }
}
