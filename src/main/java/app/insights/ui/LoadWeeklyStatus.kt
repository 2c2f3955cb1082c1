/*
 * Refreshes the weekly status for a period; failures leave the earlier status unchanged.
 */
package app.insights.ui

import app.auth2.Failure
import app.auth2.Success

import kotlinx.coroutines.flow.update

internal suspend fun ReportViewModel.refreshStatus(periodDays: Int) {
    when (val result = repo.getWeeklyStatus(periodDays)) {
        is Success -> {
            // Written only if the shown period did not change during the call.
            if (_state.value.periodDays == periodDays) _state.update { it.copy(status = result.value) }
        }
        is Failure -> Unit
    }
}
