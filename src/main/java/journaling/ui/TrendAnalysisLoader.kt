/*
 * Asks the repository to generate a trend for the state's period, then clears the view model's
 * generating flag on both success and failure.
 */
package journaling.ui

import app.auth2.ApiResult
import app.auth2.PaymentRequiredError
import app.subscription.service.reportErrorEvent
import kotlinx.coroutines.flow.update

internal class TrendAnalysisLoader(
    private val viewModel: AnalysisLoadViewModel,
    private val state: JournalUiState,
) {
    public suspend fun load(): Unit {
        val result = this.viewModel.repository.generateTrend(this.state.period)
        if (result is ApiResult.Success) {
            this.viewModel.state.update { it.copy(generating = false) }
            this.viewModel.reload()
        }
        if (result is ApiResult.Failure) {
            val apiError = result.error
            this.viewModel.state.update { it.copy(generating = false) }
            // A payment-required failure also triggers reload, as success does, but other failures
            // do not reload.
            if (apiError is PaymentRequiredError) {
                this.viewModel.reload()
            }
            // The error is reported only when the view model has a source and is not reported when
            // the source is null.
            val source = this.viewModel.source
            if (source != null) {
                reportErrorEvent(source, apiError, null)
            }
        }
    }
}
