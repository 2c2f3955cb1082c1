/*
 * Fetches one month's weekly summary for the state's current year and writes the result into the
 * view model's state flow, clearing loading on both outcomes.
 */
package app.scoring.ui2

import app.auth2.Failure
import app.auth2.Success
import kotlinx.coroutines.flow.update

class LoadWeekSummaryJob(
    private val viewModel: WeeklySummaryViewModel,
    private val month: Int
) {
    suspend fun run() {
        val result = viewModel.remoteSource.getWeeklySummary(
            jalaliYear = viewModel._state.value.jalaliYear, jalaliMonth = month
        )
        // Success takes year and month from the response and passes the copy through
        // updateNavigation; Failure keeps earlier data.
        when (result) {
            is Success -> viewModel._state.update { viewModel.updateNavigation(it.copy(loading = false, jalaliYear = result.value.jalaliYear, month = result.value.jalaliMonth, monthTotalPoints = result.value.monthTotalPoints, weeks = result.value.weeks)) }
            is Failure -> viewModel._state.update { it.copy(loading = false, failed = true) }
        }
    }
}
