package app.account.delete

import com.cyvonix.app.features.profile.data.ProblemCategoryDto

/**
 * The defaults describe an empty form with nothing selected, submitting or submitted.
 */
data class UiState(
    val categories: List<ProblemCategoryDto> = emptyList(),
    val selectedCategoryId: Int? = null,
    val title: String = "",
    val description: String = "",
    val submitting: Boolean = false,
    val submitted: Boolean = false,
    val showErrors: Boolean = false
)
