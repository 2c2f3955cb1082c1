/*
 * Requests the page after prevState.page, using the ordering and topics captured in prevState and
 * the view model's current query. It then updates the shared state.
 */
package app.tests.ui

import a8.n_2
import app.auth2.Failure
import app.auth2.Success
import kotlinx.coroutines.flow.update

object LoadNextPage {
    suspend operator fun invoke(viewModel: PackageMode, prevState: Search.UiState) {
        // With prevState.page 2, this asks for page 3.
        val nextPage = prevState.page + 1

        when (val result = viewModel.repo.loadTestsPage(
            page = nextPage,
            pageSize = PAGE_SIZE,
            search = viewModel.query,
            ordering = prevState.ordering,
            topics = prevState.selectedTopicIds
        )) {
            is Failure -> viewModel.state.update { it.copy(loadingMore = false) }
            is Success -> viewModel.state.update {
                val page = result.data
                // Page counters come from the response, and loadingMore is cleared on both
                // outcomes so that EventCollector can trigger the next load.
                it.copy(
                    items = n_2.M0(it.items, page.results),
                    page = page.currentPage,
                    totalPages = page.totalPages,
                    loadingMore = false
                )
            }
        }
    }
}
