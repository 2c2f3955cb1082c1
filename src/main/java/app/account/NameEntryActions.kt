package app.account

import androidx.lifecycle.viewModelScope
import app.auth2.Failure
import app.auth2.Success
import intro.ContinueEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The first-name form after the first sign-in (NameEntryViewModel).

fun NameEntryViewModel.onInputChange(input: String) =
    _state.update { it.copy(input = input, inputError = false, apiError = null) }

/** Saves the first name; an empty one is marked and nothing is sent. */
fun NameEntryViewModel.submit() {
    val state = _state.value
    if (state.loading) return
    val name = state.input.trim()
    if (name.isEmpty()) {
        _state.update { it.copy(inputError = true) }
        return
    }
    _state.update { it.copy(loading = true, apiError = null) }
    viewModelScope.launch {
        when (val result = scope.updateName(name)) {
            is Success -> {
                _state.update { it.copy(loading = false) }
                _events.tryEmit(ContinueEvent)
            }

            is Failure -> _state.update { it.copy(loading = false, apiError = result.error.errorMessage()) }
        }
    }
}
