/*
 * Sends the collected answers for the current slug and records the outcome in uiState. On success
 * the result is mapped to scale items, its share token is stored and submitted becomes true. On
 * failure submitFailed is set instead. Both paths clear submitting. All other fields, including
 * loading and detail, are carried over unchanged.
 */
package app.tests.ui

import app.auth2.ApiResult
import app.auth2.Failure
import app.auth2.Success
import app.tests.mapping.toScaleListItems
import com.cyvonix.app.features.tests.data.dto.TestResultDto
import kotlinx.coroutines.flow.update

/**
 * Fires the network call to submit the answers and publishes the resulting scales and share token.
 */
internal suspend fun TakeTestViewModel.submitAnswers(submission: DetailUiState) {
    // Answers come from the passed snapshot, not the live state, so answers changed while the
    // request is in flight are not sent.
    val result: ApiResult<TestResultDto> = repository.submitTest(slug, submission.answers)
    when (result) {
        is Success -> {
            val testResult: TestResultDto = result.value
            // scales and shareToken are both taken from the same result, so they always describe
            // one submission.
            uiState.update { state ->
                state.copy(
                    invalidSlug = state.invalidSlug,
                    loading = state.loading,
                    failed = state.failed,
                    detail = state.detail,
                    currentIndex = state.currentIndex,
                    answers = state.answers,
                    submitting = false,
                    submitFailed = state.submitFailed,
                    scales = testResult.toScaleListItems(),
                    shareToken = testResult.shareToken,
                    submitted = true,
                )
            }
        }
        is Failure -> {
            // Earlier scales, share token and submitted flag are kept, so a failure does not clear
            // a result already stored.
            uiState.update { state ->
                state.copy(
                    invalidSlug = state.invalidSlug,
                    loading = state.loading,
                    failed = state.failed,
                    detail = state.detail,
                    currentIndex = state.currentIndex,
                    answers = state.answers,
                    submitting = false,
                    submitFailed = true,
                    scales = state.scales,
                    shareToken = state.shareToken,
                    submitted = state.submitted,
                )
            }
        }
    }
}
