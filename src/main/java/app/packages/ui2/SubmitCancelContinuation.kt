/*
 * Sends a cancel request built from the chosen reason and a snapshot of the cancel state. It then
 * closes the final check and clears submitting in one update. A non-null response is stored and
 * moves the flow to the Done step. A null response leaves step and result unchanged.
 */
package app.packages.ui2

import com.cyvonix.app.features.packages.data.dto.PackageCancelRequest
import com.cyvonix.app.features.packages.data.dto.PackageCancelResponse
import com.cyvonix.app.features.packages.data.dto.PackageCancellationReasonDto
import kotlinx.coroutines.flow.update

class SubmitCancelContinuation(
    private val viewModel: PackageViewModel,
    private val reason: PackageCancellationReasonDto,
    private val state: PackageCancelUiState,
) {
    suspend operator fun invoke() {
        // Text is trimmed, and keepIds becomes a list in the set's iteration order; these values
        // come from the state passed in, not from the latest state.
        val request =
            PackageCancelRequest(
                reason = reason.id,
                text = state.text.trim(),
                keepHabitIds = state.keepIds.toList(),
            )
        val result: PackageCancelResponse? = viewModel.navigator.cancelPackage(request)
        viewModel.mutableState.update { current ->
            if (result == null) {
                current.copy(finalCheckOpen = false, submitting = false)
            } else {
                current.copy(
                    finalCheckOpen = false,
                    submitting = false,
                    result = result,
                    step = PackageStep2.Done,
                )
            }
        }
    }
}
