package app.tests.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.ApiResult
import f5.TestsRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SharedTestViewModel(
    private val shareId: String,
    private val repository: TestsRepositoryImpl
) : ViewModel() {
    private val _state = MutableStateFlow(
        UiState(
            invalidId = false,
            loading = true,
            failed = false,
            token = "",
            session = emptyList()
        )
    )

    val state: StateFlow<UiState> = _state

    init {
        // A blank id sends no request and clears loading at once, so the screen shows the invalid
        // state instead of a spinner.
        if (shareId.isBlank()) {
            _state.update { it.copy(invalidId = true, loading = false) }
        } else {
            fetchToken()
        }
    }

    private fun fetchToken() {
        // Repeats the check from init, so a blank id never reaches the repository.
        if (shareId.isBlank()) return
        // Resets failed before the request so an earlier error is not shown during loading.
        _state.update { it.copy(loading = true, failed = false) }
        viewModelScope.launch {
            val result = repository.getSharedTest(shareId)
            if (result is ApiResult.Success) {
                _state.update { it.copy(loading = false) }
            }
            if (result is ApiResult.Error) {
                _state.update { it.copy(loading = false, failed = true) }
            }
        }
    }
}
