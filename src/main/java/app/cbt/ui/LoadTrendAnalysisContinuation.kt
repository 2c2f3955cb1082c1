/*
 * Asks the repository to generate a trend for rangeDays and the current period, then clears
 * generating before deciding whether to reload.
 */
package app.cbt.ui

import app.auth2.Failure
import app.auth2.PaymentRequiredError
import app.auth2.Success
import app.subscription.service.reportErrorEvent
import kotlinx.coroutines.flow.update

/**
 * Continuation of [app.cbt.ui.StatsViewModel.loadTrendAnalysis] after [generateTrend] returns.
 *
 * Reloads after success, and after a payment-required failure.
 */
internal suspend fun StatsViewModel.loadTrendAnalysis(
    current: CbtTrendUiState
) = when (val result = repository.generateTrend(rangeDays, current.period)) {
    is Success -> {
        // Cleared first, so the generating flag does not stay set during or after the reload.
        stateFlow.update { it.copy(generating = false) }
        reload()
    }

    is Failure -> {
        val failure = result.error
        stateFlow.update { it.copy(generating = false) }
        val paymentRequired = failure is PaymentRequiredError
        // A payment-required failure still reloads, while other failures only get reported.
        if (paymentRequired) reload()
        // Reporting happens only when dataSource is non-null.
        dataSource?.let { reportErrorEvent(it, failure, null) }
    }
}
