/*
 * Holds the shared-result screen state for one share token and starts loading on creation. A blank
 * token is marked invalid and nothing is fetched. Otherwise loading is set and loadSharedResult
 * runs in viewModelScope, which is cancelled along with the view model.
 */
package app.tests.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import f5.TestsRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** View model for the shared result screen keyed by the share token. */
class ShareViewModel(
    val shareToken: String,
    val repository: TestsRepositoryImpl,
) : ViewModel() {
    val UiState = MutableStateFlow(ScalesUiState(false, true, false, emptyList()))
    /**
     * Points to the same flow as UiState; the init block and loadSharedResult write through both
     * names.
     */
    val uiStateFlow: MutableStateFlow<ScalesUiState> = UiState

    init {
        // isBlank also treats a whitespace-only token as missing.
        if (shareToken.isBlank()) {
            uiStateFlow.update { state ->
                state.copy(invalidToken = true, loading = false, failed = state.failed, scales = state.scales)
            }
        } else if (!shareToken.isBlank()) {
            UiState.update { state ->
                state.copy(invalidToken = state.invalidToken, loading = true, failed = false, scales = state.scales)
            }
            // Launched after the loading state is set, so the screen shows progress before the
            // result arrives.
            viewModelScope.launch { loadSharedResult() }
        }
    }
}
