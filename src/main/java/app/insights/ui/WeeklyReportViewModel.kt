package app.insights.ui

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The AI analysis of the last 7 or 30 days is HabitViewModel: the weekly screen names it WeeklyReportViewModel, its
 * loads (loadAnalysis, refreshStatus, generate) ReportViewModel. The members below are the ones those callers use,
 * each run through the view model's own pieces.
 */
typealias WeeklyReportViewModel = HabitViewModel

typealias ReportViewModel = HabitViewModel

/** The state, as the loads name it. */
val HabitViewModel._state: MutableStateFlow<ReportUiState> get() = state

/** Applies [periodDays] as the period (once per view model) and loads its status and latest analysis: UpdateStateCoroutine. */
fun HabitViewModel.load(periodDays: Int) {
    // The Java coroutine is a SuspendLambda of arity 2, which the compiler cannot see as a suspend function type.
    @Suppress("CAST_NEVER_SUCCEEDS")
    viewModelScope.launch(block = UpdateStateCoroutine(this, periodDays, null) as suspend CoroutineScope.() -> Unit)
}

/** A period picked on the screen ("7" or "30"): PeriodSelectionHandler's period kind. */
fun HabitViewModel.selectPeriod(value: String) = PeriodSelectionHandler(this, 0)(value)

/** Opens the analysis [weeklyId] (the status card's latest): PeriodSelectionHandler's item kind. */
fun HabitViewModel.openReport(weeklyId: Int) = PeriodSelectionHandler(this, 1)(weeklyId)

/** Loads the analysis [weeklyId] (null: the latest) of the current period. */
fun HabitViewModel.selectItem(weeklyId: Int?) = onItemSelected(weeklyId)

/** Makes an analysis of the current period, unless one is being made. */
fun HabitViewModel.generate() {
    val current = state.value
    if (current.generating) return
    state.update { it.copy(generating = true) }
    viewModelScope.launch { generate(current.periodDays) }
}

/** After a failed load: the latest analysis and the status again. */
fun HabitViewModel.retry() {
    onItemSelected(null)
    reload()
}

/** Follows a previous or next link of the shown analysis (it carries the weekly_id). */
fun HabitViewModel.navigate(url: String?) {
    val id = url?.let { Regex("""weekly_id=(\d+)""").find(it)?.groupValues?.get(1)?.toIntOrNull() } ?: return
    onItemSelected(id)
}

/** Coroutine of HabitViewModel.onItemSelected: loadAnalysis of analysis [id] (null: the latest) of [periodDays]. */
class LoadWeeklyAnalysis(
    private val viewModel: HabitViewModel,
    private val id: Int?,
    private val periodDays: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadAnalysis(id, periodDays)
}

/** Coroutine of HabitViewModel.reload: refreshStatus of [periodDays]. */
class LoadWeeklyStatus(
    private val viewModel: HabitViewModel,
    private val periodDays: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshStatus(periodDays)
}
