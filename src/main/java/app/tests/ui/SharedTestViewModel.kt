/*
 * Tracks the state of opening a shared test: a blank share id is flagged invalid at once.
 * Otherwise loading is shown and LoadTestResult is launched with this view model to perform the
 * fetch.
 */
package app.tests.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import f5.TestsRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SharedTestViewModel(
    val shareId: String,
    val repository: TestsRepositoryImpl
) : ViewModel() {
    private val _state = MutableStateFlow(
        UiState(
            invalidId = false,
            loading = true,
            failed = false,
            shareToken = "",
            scales = emptyList()
        )
    )

    /**
     * Exposed as a mutable flow, so code holding this view model can write the state as well as
     * read it.
     */
    val state: MutableStateFlow<UiState> = _state

    init {
        if (shareId.isBlank()) {
            _state.update { it.copy(invalidId = true, loading = false) }
        } else {
            fetchToken()
        }
    }

    private fun fetchToken() {
        if (shareId.isBlank()) return
        _state.update { it.copy(loading = true, failed = false) }
        viewModelScope.launch { LoadTestResult(this@SharedTestViewModel).load() }
    }
}
