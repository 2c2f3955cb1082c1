/*
 * Requests a one-time code and turns the result into state: success emits a CodeSentEvent with the
 * source, email and name flag, failure stores the error message, and both clear loading.
 */
package app.account

import app.auth2.Failure
import app.auth2.Success
import app.auth3.ValueSource
import kotlinx.coroutines.flow.update

internal suspend fun AuthViewModel.requestOtp(valueSource: ValueSource, email: String) {
    when (val result = repository.sendOtp(valueSource)) {
        is Success -> {
            val response = result.data
            uiState.update { it.copy(loading = false) }
            events.tryEmit(
                CodeSentEvent(
                    OtpArgs(valueSource, email, response.isNameNull ?: false)
                )
            )
        }

        is Failure -> {
            uiState.update { it.copy(loading = false, apiError = result.error.errorMessage()) }
        }
    }
}
