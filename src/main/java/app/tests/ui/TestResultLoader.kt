/*
 * Fetches the result for the view model's share token and publishes it in UiState. On success,
 * scales are replaced by the mapped result items. On failure, failed is set and the existing
 * scales are kept. loading is cleared in both cases, and invalidToken is never changed here.
 */
package app.tests.ui

import app.auth2.ApiResult
import app.auth2.Failure
import app.auth2.Success
import app.tests.mapping.toScaleListItems
import com.cyvonix.app.features.tests.data.dto.TestResultDto
import kotlinx.coroutines.flow.update

/** Fires the test-result network call and publishes the mapped success or failure state. */
internal suspend fun ShareViewModel.loadSharedResult() {
    val result: ApiResult<TestResultDto> = repository.loadTestResult(shareToken)
    when (result) {
        is Success -> {
            val testResult: TestResultDto = result.value
            // failed is copied rather than reset; the init block already set it to false before
            // launching this call.
            UiState.update { state ->
                state.copy(
                    invalidToken = state.invalidToken,
                    loading = false,
                    failed = state.failed,
                    scales = testResult.toScaleListItems(),
                )
            }
        }
        is Failure -> {
            UiState.update { state ->
                state.copy(
                    invalidToken = state.invalidToken,
                    loading = false,
                    failed = true,
                    scales = state.scales,
                )
            }
        }
    }
}
