/*
 * Fetches archive page 1 and writes it into the state flow, replacing any items; a failure just
 * clears loading and sets failed.
 */
package app.tests.ui

import app.auth2.ApiResult
import kotlinx.coroutines.flow.update

suspend fun TestViewModel.loadFirstPage() {
    when (val result = repository.loadArchivePage(page = 1)) {
        is ApiResult.Success -> {
            val loaded = result.data
            // update re-applies copy against the latest state value.
            state.update {
                it.copy(
                    loading   = false,
                    items     = loaded.results,
                    page      = loaded.currentPage,
                    totalPages = loaded.totalPages,
                )
            }
        }
        is ApiResult.Failure -> state.update { it.copy(loading = false, failed = true) }
    }
}
