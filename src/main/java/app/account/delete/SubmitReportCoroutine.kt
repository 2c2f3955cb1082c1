/*
 * Sends a problem report built from a UI state snapshot and the given category. On success it
 * shows a toast and clears the form. submitting is reset on both outcomes.
 */
package app.account.delete

import app.auth2.Failure
import app.auth2.Success
import app.flow.Toast
import com.cyvonix.app.features.profile.data.ProblemReportRequest
import kotlinx.coroutines.flow.update

suspend fun ReportProblemViewModel.submitReport(snapshot: UiState, categoryId: Int) {
    // Whitespace is trimmed from title and description before they are sent.
    val request = ProblemReportRequest(
        categoryId = categoryId,
        title = snapshot.title.trim(),
        description = snapshot.description.trim()
    )
    val result = apiClient.submitProblemReport(request)
    when (result) {
        is Success -> {
            // tryEmit does not suspend, so the toast may be dropped if the flow cannot take it.
            toastHost.events.tryEmit(Toast("گزارش با موفقیت ثبت شد.", false))
            uiState.update { state ->
                state.copy(
                    title = "",
                    description = "",
                    submitting = false,
                    submitted = true
                )
            }
        }
        is Failure -> Unit
    }
    // On failure the typed fields stay as they were, so the user can retry.
    if (result is Failure) {
        uiState.update { state -> state.copy(submitting = false) }
    }
}
