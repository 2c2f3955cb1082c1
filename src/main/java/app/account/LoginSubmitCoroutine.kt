package app.account

import app.auth2.Failure
import app.auth2.Success
import kotlinx.coroutines.flow.update

private suspend fun AccountViewModel.submitLogin(email: String, loginRequest: LoginState) {
    when (val result = repository.loginWithEmployeeCredentials(email, loginRequest.password)) {
        is Success -> {
            // A forced password change takes precedence over the usual home destination.
            val destination = if (result.data.mustChangePassword) {
                AccountDestination.CHANGE_PASSWORD
            } else {
                resolveHomeDestination(sessionStore)
            }
            // Loading is cleared before the event is emitted.
            mutableState.update { it.copy(isLoading = false) }
            mutableEvents.tryEmit(AccountEvent.LoggedIn(destination))
        }

        is Failure -> {
            mutableState.update {
                it.copy(
                    isLoading = false,
                    errorText = result.error.errorMessage(),
                )
            }
        }
    }
}
