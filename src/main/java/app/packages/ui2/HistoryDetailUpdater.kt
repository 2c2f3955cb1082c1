/*
 * Loads one history entry by id and shows it as a read-only conversation, or just clears the
 * loading flag on failure.
 */
package app.packages.ui2

import app.auth2.Failure
import app.auth2.Success
import kotlinx.coroutines.flow.update

private suspend fun HistoryDetailUpdater(viewModel: BotChatViewModel, historyId: Int) {

        // The result is either Success carrying the detail or Failure; both branches end loading.
        when (val result = viewModel.settingsStore.fetchHistoryDetail(historyId)) {
            is Success -> {
                val detail = result.data
                // Takes the id from the returned detail, not the requested id, and clears any
                // typed input.
                viewModel.mutableState.update { s ->
                    s.copy(
                        loading = false,
                        historyId = detail.id,
                        messages = viewModel.toMessages(detail),
                        input = "",
                        readOnly = true
                    )
                }
            }
            is Failure -> {
                viewModel.mutableState.update { s -> s.copy( loading = false) }
            }
        }
    }
