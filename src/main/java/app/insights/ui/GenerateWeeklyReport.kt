/*
 * Asks the repository to generate a weekly report for a period, opens it if it succeeds, and
 * reloads either way.
 */
package app.insights.ui

import app.auth2.Failure
import app.auth2.Success

import kotlinx.coroutines.flow.update

internal suspend fun ReportViewModel.generate(periodDays: Int) {
    when (val result = repo.generateWeeklyReport(periodDays)) {
        is Success -> {
            val r = result.value
            _state.update { it.copy(generating = false) }
            // The new report is selected by its weeklyId only when generation succeeded.
            selectItem(r.weeklyId)
        }
        is Failure -> _state.update { it.copy(generating = false) }
    }
    // Runs after both outcomes, so the list is refreshed even when generation failed.
    reload()
}
