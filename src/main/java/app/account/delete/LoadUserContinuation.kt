/*
 * Refreshes the monitor, then updates the saving flags in uiState based on the result.
 */
package app.account.delete

import app.auth2.Failure
import app.auth2.Success
import kotlinx.coroutines.flow.update

internal suspend fun loadUser(viewModel: AccountDeletionViewModel, accessToken: String) {
    val h = viewModel.monitor.refresh()
    if (h is Success) h.value.also { viewModel.uiState.update { it.copy(saving = false, saved = true) } }
    // On Failure saving is turned off, but saved keeps its previous value.
    if (h is Failure) viewModel.uiState.update { it.copy(saving = false) }
}
