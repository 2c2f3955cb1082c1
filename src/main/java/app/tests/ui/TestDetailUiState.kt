/*
 * Holds the detail page's flags and loaded detail, and TestDetailViewModel replaces it through
 * copy on each change.
 */
package app.tests.ui

import com.cyvonix.app.features.tests.data.dto.TestDetailDto

data class TestDetailUiState(
    val invalidSlug: Boolean,
    val loading: Boolean,
    val failed: Boolean,
    val detail: TestDetailDto?
) {
    override fun toString(): String =
        "UiState(invalidSlug=$invalidSlug, loading=$loading, failed=$failed, detail=$detail)"
}
