/*
 * Fetches page 1 of tests for the given query, ordering and topics. On failure it clears loading
 * and sets failed. On success it replaces the items and takes the page counters from the response.
 */
package app.tests.ui

import app.auth2.Failure
import app.auth2.Success
import kotlinx.coroutines.flow.update

object LoadFirstPage {
    suspend operator fun invoke(viewModel: PackageMode, query: String, ordering: String, topicIds: Set<String>) {
        when (val res = viewModel.repo.loadTestsPage(
            page = 1,
            pageSize = PAGE_SIZE,
            search = query,
            ordering = ordering,
            topics = topicIds
        )) {
            is Failure -> viewModel.state.update { it.copy(loading = false, failed = true)}

            is Success -> viewModel.state.update { old ->
                val page = res.data
                old.copy(
                    loading = false,
                    failed = false,
                    items = page.results,
                    page = page.currentPage,
                    totalPages = page.totalPages,
                )
            }
        }
    }
}
