/*
 * Revokes the session using the typed deletion code; Success clears the monitored user and sends
 * the Completed effect.
 */
package app.account.delete

import app.auth2.Failure
import app.auth2.Success
import kotlinx.coroutines.flow.update

internal suspend fun confirmDelete(viewModel: AccountDeletionViewModel, uiState: DeleteAccountUiState) {
    val r = viewModel.authRepository.revokeSession(uiState.deleteCode)
    if (r is Success) {
        viewModel.monitor.user.value = null
        viewModel.effects.send(DeletionEffect.Completed)
    }
    // On Failure the step goes back to AwaitingCode and the entered code is cleared, so it must be
    // typed again.
    if (r is Failure) viewModel.uiState.update { it.copy(deleteStep = DeletionStep.AwaitingCode, deleteCode = "") }
}
