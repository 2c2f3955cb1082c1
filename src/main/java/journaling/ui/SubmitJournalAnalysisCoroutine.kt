/*
 * Runs one journal submission by trimming the text and calling `analyzeText` with the view model's
 * current `analysisId`. On Success it clears `submitting`, reloads the package when possible, and
 * emits the returned id. On Failure it clears `submitting`, sets the quota flags, and reports the
 * error. A result that is neither Success nor Failure leaves the state untouched.
 */
package journaling.ui

import app.auth2.Failure
import app.auth2.PaymentRequiredError
import app.auth2.Success
import kotlinx.coroutines.flow.update

/**
 * Sends the journal text for analysis and updates the UI state with the outcome.
 */
class SubmitJournalAnalysisCoroutine(
    private val viewModel: JournalingViewModel,
    private val request: JournalingUiState,
) {
    suspend fun submit(): Unit {
        val uiStateFlow = viewModel.uiStateFlow
        val analysisId = viewModel.analysisId
        val rawText = request.text.trim()
        val result = viewModel.journalRepository.analyzeText(rawText, analysisId)
        if (result is Success) {
            val body = result.data
            uiStateFlow.update { it.copy(submitting = false) }
            val packagesRepository = viewModel.packagesRepository
            // The package reload happens only for an existing analysis and only when a packages
            // repository is present.
            if (analysisId != null && packagesRepository != null) {
                // Reload the user's package; the result itself is not used here
                packagesRepository.fetchMyPackage()
            }
            viewModel.events.tryEmit(
                JournalingEvent.AnalyzedId2(body.id)
            )
        }
        if (result is Failure) {
            val error = result.error
            val quota = error as? PaymentRequiredError
            // Only this error code cancels the running preview job and then marks the free preview
            // as Used.
            if (quota != null && quota.code == "journaling_free_preview_used") {
                val stateHolder = viewModel.stateHolder
                stateHolder.previewJob?.cancel(null)
                stateHolder.freePreviewStatus.value = FreePreviewStatus.Used
            }
            // For example, a PaymentRequiredError that requires a subscription gives
            // dailyLimitReached=false and subscriptionRequired=true, while any other error sets
            // both to false.
            uiStateFlow.update { state ->
                state.copy(
                    submitting           = false,
                    dailyLimitReached    = quota != null && !quota.isSubscriptionRequired(),
                    subscriptionRequired = quota != null && quota.isSubscriptionRequired(),
                )
            }
            val plugin = viewModel.settings
            // Every Failure is reported with a fixed message, but only when `settings` is
            // non-null.
            if (plugin != null) {
                app.subscription.service.reportErrorEvent(
                    host = plugin,
                    error = error,
                    context =
                        "نوشته\u200cات ارسال نشد. اتصال را بررسی کن و دوباره بفرست.",
                )
            }
        }
    }
}
