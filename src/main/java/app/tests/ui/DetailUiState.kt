package app.tests.ui

import app.tests.scale.TestResultScale
import com.cyvonix.app.features.tests.data.dto.TestDetailDto

/**
 * UI state for the test detail screen. [answers] holds the answers entered so far.
 */
data class DetailUiState(
    val invalidSlug: Boolean,
    val loading: Boolean,
    val failed: Boolean,
    val detail: TestDetailDto?,
    val currentIndex: Int,
    val answers: Map<Int, Int>,
    val submitting: Boolean,
    val submitFailed: Boolean,
    val scales: List<TestResultScale>,
    val shareToken: String,
    val submitted: Boolean,
)
