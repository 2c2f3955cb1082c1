package app.insights.ui

import app.auth2.Failure
import app.auth2.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Coroutine body of HabitViewModel.onItemSelected: loads analysis id (null: the latest) of periodDays, with the same
 * stale-period guard as loadAnalysis.
 */
class LoadWeeklyAnalysis(
    private val viewModel: HabitViewModel,
    private val id: Int?,
    private val periodDays: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.state as MutableStateFlow<ReportUiState>
        when (val result = viewModel.repo.getWeeklyAnalysis(id, periodDays)) {
            is Success -> if (state.value.periodDays == periodDays) state.update { it.copy(report = result.value, loading = false) }
            is Failure -> if (state.value.periodDays == periodDays) state.update { it.copy(loading = false, failed = true) }
        }
    }
}

/** Coroutine body of HabitViewModel.reload: refreshes the status of periodDays; a failure keeps the previous one. */
class LoadWeeklyStatus(
    private val viewModel: HabitViewModel,
    private val periodDays: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.state as MutableStateFlow<ReportUiState>
        when (val result = viewModel.repo.getWeeklyStatus(periodDays)) {
            is Success -> if (state.value.periodDays == periodDays) state.update { it.copy(status = result.value) }
            is Failure -> Unit
        }
    }
}
