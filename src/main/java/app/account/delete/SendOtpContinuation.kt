/*
 * Requests a deletion OTP from the remote source and sets the deletion step from the result.
 */
package app.account.delete

import app.auth2.Failure
import app.auth2.Success
import kotlinx.coroutines.flow.update

internal suspend fun sendOtp(viewModel: AccountDeletionViewModel) {
    val r = viewModel.authRepository.remoteSource.sendAccountDeletionOtp()
    when (r) {
        is Success -> viewModel.uiState.update {
            it.copy(
                deleteStep = DeletionStep.AwaitingCode,
                deleteCodeSentTo = r.value.identifier,
            )
        }

        is Failure -> viewModel.uiState.update { it.copy(deleteStep = DeletionStep.Idle) }

    }
}
