/*
 * Fetches the problem categories and stores them in the UI state. A failed request leaves the
 * state unchanged.
 */
package app.account.delete

import app.auth2.Failure
import app.auth2.Success
import kotlinx.coroutines.flow.update

suspend fun ReportProblemViewModel.loadCategories() {
    when (val result = apiClient.getProblemCategories()) {
        is Success -> {
            val categories = result.value
            // An existing selection is kept. Otherwise the first category is picked, e.g. null
            // with ids [3, 7] becomes 3, and an empty list leaves it null.
            uiState.update { current ->
                current.copy(
                    categories = categories,
                    selectedCategoryId = current.selectedCategoryId ?: categories.firstOrNull()?.id
                )
            }
        }
        is Failure -> Unit
    }
}
