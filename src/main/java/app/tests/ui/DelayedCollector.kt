/*
 * Runs a search once the trimmed query text changes and then stays unchanged for 500 ms.
 */
package app.tests.ui

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map

object DelayedCollector {

    @OptIn(FlowPreview::class)
    suspend operator fun invoke(viewModel: PackageMode) {
        viewModel.queryFlow
            .map { it.trim() }
            .distinctUntilChanged()
            .drop(1)
            .debounce(500L)
            .collect { query -> viewModel.search(query) }

    }
}
