/*
 * Loads a test's detail by slug into a read-only state flow for the detail screen. Construction
 * either flags a blank slug as invalid or starts the first load, and loadDetail is public so the
 * screen can retry.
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

class TestDetailViewModel(
    private val slug: String,
    private val repository: TestsRepositoryImpl
) : ViewModel() {
    private val _state = MutableStateFlow(
        TestDetailUiState(
            invalidSlug = false,
            loading = true,
            failed = false,
            detail = null
        )
    )

    val state: StateFlow<TestDetailUiState> = _state

    init {
        if (slug.isBlank()) {
            _state.update { it.copy(invalidSlug = true, loading = false) }
        } else {
            loadDetail()
        }
    }

    fun loadDetail() {
        if (slug.isBlank()) return
        // A retry clears failed and shows loading, but it keeps any earlier detail until a new one
        // arrives.
        _state.update { it.copy(loading = true, failed = false) }
        viewModelScope.launch {
            val result = repository.loadTestDetail(slug)
            if (result is ApiResult.Success) {
                _state.update { it.copy(loading = false, detail = result.data) }
            }
            // Only Success and Error end loading, so any other result leaves loading true.
            if (result is ApiResult.Error) {
                _state.update { it.copy(loading = false, failed = true) }
            }
        }
    }
}
