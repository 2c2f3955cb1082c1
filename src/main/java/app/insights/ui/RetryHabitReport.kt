/*
 * Fetches one habit's report by id and commits it to the view model state, storing the id as the
 * user's selection on success. On an EmptyResult failure it drops the stored selection, refetches
 * the catalog report and tries once more with the id that report resolves. Other failures keep the
 * fallback report and show the error.
 */
package app.insights.ui

import app.auth2.EmptyResult
import app.auth2.Failure
import app.auth2.Success
import app.prefs.remove

import com.cyvonix.app.features.habits.data.HabitReportDto

/**
 * The recursive call passes allowEmptyRetry = false, so an empty result leads to at most one
 * retry.
 */
internal suspend fun HabitReportViewModel.applyReport(periodDays: Int, fallbackReport: HabitReportDto, allowEmptyRetry: Boolean) {
    val selectedId = periodDays
    when (val reportResult = repository.fetchReport(catalogId = selectedId)) {
        is Success -> {
            // Stored under the per-user key so load restores it later; skipped when there is no
            // key.
            selectedHabitKey()?.let { preferences.setInt(selectedId, it) }
            _state.value = HabitUiState(loading = false, report = reportResult.value, error = null)
        }
        is Failure -> {
            if (reportResult.error == EmptyResult && allowEmptyRetry) {
                selectedHabitKey()?.let { preferences.remove(it) }
                // catalogId = null asks for the catalog report, from which a replacement id is
                // resolved.
                when (val selectedResult = repository.fetchReport(catalogId = null)) {
                    is Success -> {
                        val fallbackId = selectedResult.value.resolveSelectedItemId(null)
                        // If no id can be resolved, the catalog report is shown without an error.
                        if (fallbackId != null) applyReport(periodDays = fallbackId, fallbackReport = selectedResult.value, allowEmptyRetry = false)
                        else _state.value = HabitUiState(loading = false, report = selectedResult.value, error = null)
                    }
                    is Failure -> _state.value = HabitUiState(
                        loading = false,
                        report = fallbackReport,
                        error = selectedResult.error
                    )
                }
                // Returning here keeps the general error state below from overwriting the result
                // just set.
                return
            }
            // Reached for non-empty failures, or for an empty result when no retry is allowed.
            _state.value = HabitUiState(
                loading = false,
                report = fallbackReport,
                error = reportResult.error
            )
        }
    }
}
