package app.account.delete

import com.cyvonix.app.features.profile.data.FaqItemDto
import com.cyvonix.app.features.profile.data.ProblemCategoryDto

/**
 * The defaults describe an empty form with nothing selected, submitting or submitted.
 * For the FAQ list: loading is cleared on both outcomes; failed is set only on failure.
 */
data class UiState(
    val categories: List<ProblemCategoryDto> = emptyList(),
    val selectedCategoryId: Int? = null,
    val title: String = "",
    val description: String = "",
    val submitting: Boolean = false,
    val submitted: Boolean = false,
    val showErrors: Boolean = false,
    val loading: Boolean = false,
    val failed: Boolean = false,
    val items: List<FaqItemDto> = emptyList(),
)
