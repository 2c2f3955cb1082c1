package app.account

import androidx.lifecycle.viewModelScope
import app.auth2.Failure
import app.auth2.Success
import com.cyvonix.app.features.auth.data.dto.ChangePasswordRequest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The change-password form (PasswordChangeViewModel).

/** The shortest new password the form accepts. */
const val MIN_PASSWORD_LENGTH = 8

fun PasswordChangeViewModel.onCurrentChange(input: String) =
    _state.update { it.copy(current = input, errors = emptySet(), apiError = null) }

fun PasswordChangeViewModel.onNewChange(input: String) =
    _state.update { it.copy(newPassword = input, errors = emptySet(), apiError = null) }

fun PasswordChangeViewModel.onConfirmChange(input: String) =
    _state.update { it.copy(confirmPassword = input, errors = emptySet(), apiError = null) }

/** The rules [state] breaks: the current password is needed, the new one long enough, new and confirmed. */
private fun passwordChangeErrors(state: PasswordChangeState): Set<PasswordChangeError> = buildSet {
    if (state.current.isEmpty()) add(PasswordChangeError.CURRENT_REQUIRED)
    if (state.newPassword.length < MIN_PASSWORD_LENGTH) {
        add(PasswordChangeError.NEW_TOO_SHORT)
    } else if (state.newPassword == state.current) {
        add(PasswordChangeError.SAME_AS_CURRENT)
    }
    if (state.confirmPassword != state.newPassword) add(PasswordChangeError.CONFIRM_MISMATCH)
}

/**
 * Changes the password. A form that breaks a rule shows its errors and sends nothing; after the change the
 * user goes where a signed-in user goes ([resolveHomeDestination]).
 */
fun PasswordChangeViewModel.submit() {
    val state = _state.value
    if (state.loading) return
    val errors = passwordChangeErrors(state)
    if (errors.isNotEmpty()) {
        _state.update { it.copy(errors = errors) }
        return
    }
    _state.update { it.copy(loading = true, apiError = null) }
    viewModelScope.launch {
        val request = ChangePasswordRequest(state.current, state.newPassword)
        when (val result = repository.remoteSource.changePassword(request)) {
            is Success -> {
                val destination = resolveHomeDestination(scope)
                _state.update { it.copy(loading = false) }
                _events.tryEmit(DestinationChanged(destination))
            }

            is Failure -> _state.update { it.copy(loading = false, apiError = result.error.errorMessage()) }
        }
    }
}

/** Leaves without changing the password: the session ends and the start screen follows. */
fun PasswordChangeViewModel.logout() {
    viewModelScope.launch {
        repository.logout()
        scope.user.value = null
        _events.tryEmit(LoggedOut)
    }
}
