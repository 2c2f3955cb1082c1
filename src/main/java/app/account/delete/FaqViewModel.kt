package app.account.delete

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profile.api.ProfileApiClient
import com.cyvonix.app.features.profile.data.FaqItemDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** A question of the FAQ list, as the loader names it. */
typealias FaqItem = FaqItemDto

/** The FAQ page: its questions from faq/list/, loaded once when the page opens ([loadUiState]). */
class FaqViewModel(val channel: ProfileApiClient) : ViewModel() {
    val state = MutableStateFlow(UiState(loading = true))

    init {
        viewModelScope.launch { loadUiState(this@FaqViewModel) }
    }
}
