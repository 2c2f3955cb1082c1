/*
 * Fetches the shared result history once, at construction, and exposes it read-only as a state
 * flow.
 */
package app.tests.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.ApiResult
import f5.TestsRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ShareHistoryViewModel(
    private val shareToken: String,
    private val repository: TestsRepositoryImpl
) : ViewModel() {
    private val _state = MutableStateFlow(
        ShareHistoryUiState(history = null)
    )

    val state: StateFlow<ShareHistoryUiState> = _state

    init {
        // A blank token skips the request, which leaves history null, just as a pending or failed
        // load does.
        if (!shareToken.isBlank()) {
            loadHistory()
        }
    }

    private fun loadHistory() {
        viewModelScope.launch {
            val result = repository.loadResultHistory(shareToken)
            // Non-success results are ignored, and there is no error state to show.
            if (result is ApiResult.Success) {
                _state.update { it.copy(history = result.data) }
            }
        }
    }
}
