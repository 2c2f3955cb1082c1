/*
 * Handles the employee login form through AccountViewModel's _state. Each edit clears its own
 * field's error and the server's message. submit checks both fields, sets loading and launches
 * submitLogin in viewModelScope.
 */
package app.account

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The employee login form (AccountViewModel).

fun AccountViewModel.onUsernameChange(input: String) =
    _state.update { it.copy(username = input, usernameError = false, apiError = null) }

fun AccountViewModel.onPasswordChange(input: String) =
    _state.update { it.copy(password = input, passwordError = false, apiError = null) }

fun AccountViewModel.togglePasswordVisible() = _state.update { it.copy(passwordVisible = !it.passwordVisible) }

/** Logs in; an empty user name or password is marked and nothing is sent. */
fun AccountViewModel.submit() {
    val state = _state.value
    // A second tap while a login runs does nothing.
    if (state.loading) return
    val username = state.username.trim()
    if (username.isEmpty() || state.password.isEmpty()) {
        // Both flags are set in one update, so two empty fields show two errors.
        _state.update { it.copy(usernameError = username.isEmpty(), passwordError = state.password.isEmpty()) }
        return
    }
    _state.update { it.copy(loading = true, apiError = null) }
    viewModelScope.launch { submitLogin(username, state) }
}
