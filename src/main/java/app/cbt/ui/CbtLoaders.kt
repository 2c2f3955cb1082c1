package app.cbt.ui

import androidx.lifecycle.viewModelScope
import app.auth2.Failure
import app.auth2.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

// The loads the CBT view models launch in their scope.

class LoadTrainingsContinuation(private val viewModel: DashboardViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadTrainings()
    }
}

/** cbt/history/: a failure keeps the sessions shown and sets failed. */
class LoadSessionsAction(private val viewModel: ScreenViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.repository.getHistory()) {
            is Success -> viewModel.stateFlow.update { it.copy(loading = false, sessions = result.data.sessions) }
            is Failure -> viewModel.stateFlow.update { it.copy(loading = false, failed = true) }
        }
    }
}

/** Asks for cbt/history/ again, as the list does each time it shows after its first load. */
fun ScreenViewModel.reload() {
    viewModelScope.launch { LoadSessionsAction(this@reload, null).invoke(this) }
}

/** cbt/{id}/ for the session the view model was made for. */
class LoadDetailAction(private val viewModel: HistoryViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.repository.getSessionDetail(viewModel.rangeDays)) {
            is Success -> viewModel.stateFlow.update { it.copy(loading = false, detail = result.data) }
            is Failure -> viewModel.stateFlow.update { it.copy(loading = false, failed = true) }
        }
    }
}

/** The exercise's trend over [days]; a failure keeps an earlier trend. */
class StatsLoadContinuation(private val viewModel: StatsViewModel, private val days: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.repository.getTrend(viewModel.rangeDays, days)) {
            is Success -> viewModel.stateFlow.update { it.copy(loading = false, failed = false, trend = result.data) }
            is Failure -> viewModel.stateFlow.update { it.copy(loading = false, failed = it.trend == null) }
        }
    }
}

/** Shows the range at [index] of the offered ranges. */
fun StatsViewModel.reload(index: Int) {
    val days = TrendRanges.dayRanges.getOrNull(index) as? Int ?: return
    stateFlow.update { it.copy(period = days) }
    reload()
}

fun StatsViewModel.load() = reload()

/** Asks for the AI analysis of the shown period (cbt/exercises/{id}/trend/generate/). */
fun StatsViewModel.generate() {
    val current = stateFlow.value
    if (current.generating) return
    stateFlow.update { it.copy(generating = true) }
    viewModelScope.launch { loadTrendAnalysis(current) }
}

/** Deletes the session shown (DELETE cbt/{id}/) and calls [onDeleted] when that succeeded. */
fun HistoryViewModel.delete(onDeleted: () -> Unit) {
    if (stateFlow.value.deleting) return
    stateFlow.update { it.copy(deleting = true) }
    viewModelScope.launch {
        val result = repository.getExercise(rangeDays)
        stateFlow.update { it.copy(deleting = false) }
        if (result is Success) onDeleted()
    }
}
