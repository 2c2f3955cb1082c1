/*
 * Loads the test detail for the view model's slug and writes the outcome into uiState. On success
 * it stores the detail and clears loading. On failure it clears loading and sets failed, keeping
 * any detail already held. Every other field is copied through unchanged, so answers, index and
 * submission state survive the load.
 */
package app.tests.ui

import app.auth2.ApiResult
import app.auth2.Failure
import app.auth2.Success
import com.cyvonix.app.features.tests.data.dto.TestDetailDto
import kotlinx.coroutines.flow.update

/**
 * Fires the network call for the test detail screen.
 */
internal suspend fun TakeTestViewModel.loadDetail() {
    // Suspends until the repository answers for the view model's current slug.
    val result: ApiResult<TestDetailDto> = repository.loadTestDetail(slug)
    when (result) {
        is Success -> {
            val detail = result.value
            // update runs a compare-and-set loop against the latest state, so changes made to
            // other fields while the request ran are not overwritten.
            uiState.update { state ->
                state.copy(
                    invalidSlug = state.invalidSlug,
                    loading = false,
                    failed = state.failed,
                    detail = detail,
                    currentIndex = state.currentIndex,
                    answers = state.answers,
                    submitting = state.submitting,
                    submitFailed = state.submitFailed,
                    scales = state.scales,
                    shareToken = state.shareToken,
                    submitted = state.submitted,
                )
            }
        }
        is Failure -> {
            // Only failed flips here; detail stays as it was, so a failed load does not erase
            // content already on screen.
            uiState.update { state ->
                state.copy(
                    invalidSlug = state.invalidSlug,
                    loading = false,
                    failed = true,
                    detail = state.detail,
                    currentIndex = state.currentIndex,
                    answers = state.answers,
                    submitting = state.submitting,
                    submitFailed = state.submitFailed,
                    scales = state.scales,
                    shareToken = state.shareToken,
                    submitted = state.submitted,
                )
            }
        }
    }
}
