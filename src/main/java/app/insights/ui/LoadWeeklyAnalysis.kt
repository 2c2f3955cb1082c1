/*
 * Loads the weekly analysis for an id and period into the state, dropping results for a period no
 * longer shown.
 */
package app.insights.ui

import app.auth2.Failure
import app.auth2.Success

import kotlinx.coroutines.flow.update

internal suspend fun ReportViewModel.loadAnalysis(id: Int?, periodDays: Int) {
    when (val result = repo.getWeeklyAnalysis(id, periodDays)) {
        is Success -> {
            // If the period changed from 7 to 30 while the call ran, the 7-day result is ignored.
            if (_state.value.periodDays == periodDays) {
                _state.update { it.copy(report = result.value, loading = false) }
            }
        }
        is Failure -> {
            if (_state.value.periodDays == periodDays) {
                _state.update { it.copy(loading = false, failed = true) }
            }
        }
    }
}
