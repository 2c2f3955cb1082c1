/*
 * Loads a shared test result from the owner's repository by shareId and writes the outcome into
 * the owner's state: scales and shareToken on success, failed on failure. Both outcomes clear
 * loading.
 */
package app.tests.ui

import app.auth2.Failure
import app.auth2.Success
import app.tests.mapping.toScaleListItems
import com.cyvonix.app.features.tests.data.dto.TestResultDto
import kotlinx.coroutines.flow.update

class LoadTestResult(private val owner: SharedTestViewModel) {

    suspend fun load() {

        val result = owner.repository.loadTestResult(owner.shareId)

        if (result is Success) {

            // The cast throws if a Success carries data other than a TestResultDto. A result that
            // is neither Success nor Failure leaves state, and loading, unchanged.
            val dto = (result as Success).data as TestResultDto

            owner.state.update { state ->
                state.copy(
                    scales = dto.toScaleListItems(),
                    shareToken = dto.shareToken,
                    loading = false
                )
            }

        }

        if (result is Failure) {
            owner.state.update {
                it.copy(
                    failed = true,
                    loading = false
                )
            }
        }

    }
}
