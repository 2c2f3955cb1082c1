/*
 * Holds the guide tab's items in a MutableStateFlow that starts loading with no items. init
 * launches loadItemsCoroutine in viewModelScope, so the load is cancelled if the view model is
 * cleared.
 */
package app.scoring.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.scoring.remote.ScoringRemoteSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The guide tab: what earns points, loaded once. */
class ScoringDetailViewModel(
    val remote: ScoringRemoteSource,
) : ViewModel() {
    val state = MutableStateFlow(ItemsUiState(loading = true, failed = false, items = emptyList()))

    init {
        viewModelScope.launch { loadItemsCoroutine() }
    }
}
