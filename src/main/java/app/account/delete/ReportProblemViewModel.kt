package app.account.delete

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.FlowHolder
import app.profile.api.ProfileApiClient
import com.cyvonix.app.features.profile.data.ProblemCategoryDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The problem report form (ReportBugRoute): the categories from the backend, then a report with a category, a
 * title and a description. A form with a field missing is not sent; it shows its errors instead.
 */
class ReportProblemViewModel(
    val apiClient: ProfileApiClient,
    val toastHost: FlowHolder,
) : ViewModel() {
    val uiState = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = uiState

    init {
        viewModelScope.launch { loadCategories() }
    }

    fun onTitleChange(title: String) = uiState.update { it.copy(title = title) }

    fun onDescriptionChange(description: String) = uiState.update { it.copy(description = description) }

    fun onCategorySelect(categoryId: Int) = uiState.update { it.copy(selectedCategoryId = categoryId) }

    fun submit() {
        val snapshot = uiState.value
        if (snapshot.submitting) return
        val categoryId = snapshot.selectedCategoryId
        if (snapshot.title.isBlank() || snapshot.description.isBlank() || categoryId == null) {
            uiState.update { it.copy(showErrors = true) }
            return
        }
        uiState.update { it.copy(submitting = true, showErrors = false) }
        viewModelScope.launch { submitReport(snapshot, categoryId) }
    }
}

// The names the report screen reads the form and the categories by.
val UiState.categoryId: Int? get() = selectedCategoryId

val UiState.isSubmitting: Boolean get() = submitting

val ProblemCategoryDto.title: String get() = name
