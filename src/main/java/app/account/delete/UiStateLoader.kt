/*
 * Fetches FAQs through the view model's channel and writes the result into its state, turning
 * loading off whether the fetch succeeds or fails.
 */
package app.account.delete

import app.auth2.ApiResult
import kotlinx.coroutines.flow.update

suspend fun loadUiState(viewModel: FaqViewModel) {
    // On success, items are sorted ascending by order; on failure, the old items stay.
    when (val result = viewModel.channel.getFaqs()) {
        is ApiResult.Success -> viewModel.state.update { it.copy(loading = false, items = result.data.sortedBy(FaqItem::order)) }
        is ApiResult.Failure -> viewModel.state.update { it.copy(loading = false, failed = true) }
    }
}
