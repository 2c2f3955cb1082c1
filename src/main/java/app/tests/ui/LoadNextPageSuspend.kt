/*
 * Appends the page after current.page to the items. On failure it only clears loadingMore, so page
 * stays put and the same page is requested next time.
 */
package app.tests.ui

import app.auth2.ApiResult
import kotlinx.coroutines.flow.update

suspend fun TestViewModel.loadNextPage(current: ArchiveUiState) {
    // The page number comes from the caller's snapshot; the merge below uses the lambda's own
    // current, the latest state.
    val nextPage = current.page + 1
    when (val result = repository.loadArchivePage(page = nextPage)) {
        is ApiResult.Success -> {
            val loaded = result.data
            // For example, ids 1,2,3 plus 3,4 give 1,2,3,4, with the earlier copy kept.
            state.update { current ->
                // Items already present are dropped, keyed by share id.
                val merged = (current.items + loaded.results)
                    .distinctBy { it.shareId }

                current.copy(
                    items         = merged,
                    page          = loaded.currentPage,
                    totalPages    = loaded.totalPages,
                    loadingMore   = false,
                )
            }
        }
        is ApiResult.Failure -> state.update { it.copy(loadingMore = false) }
    }
}
