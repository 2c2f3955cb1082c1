/*
 * Handles the result of an email-and-password login: success picks the next destination and emits
 * it as an event, failure stores the error message, and both clear the loading flag.
 */
package app.account

import app.auth2.Failure
import app.auth2.Success
import kotlinx.coroutines.flow.update

internal suspend fun AccountViewModel.submitLogin(email: String, loginRequest: LoginState) {
    when (val result = repository.loginWithEmployeeCredentials(email, loginRequest.password)) {
        is Success -> {
            // A required password change takes priority over the home destination.
            val destination = if (result.data.mustChangePassword) {
                AccountDestination.CHANGE_PASSWORD
            } else {
                resolveHomeDestination(scope)
            }
            _state.update { it.copy(loading = false) }
            _events.tryEmit(DestinationChanged(destination))
        }

        is Failure -> {
            _state.update {
                it.copy(
                    loading = false,
                    apiError = result.error.errorMessage(),
                )
            }
        }
    }
}
