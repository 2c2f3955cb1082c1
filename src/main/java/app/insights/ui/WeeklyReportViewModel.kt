package app.insights.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.report.network.ReportApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The AI analysis of the last 7 or 30 days: whether one can be made now (status), making one, and
 * the latest or a chosen one, with paging to the previous and next.
 */
class WeeklyReportViewModel(
    val repo: ReportApi,
) : ViewModel() {
    val _state = MutableStateFlow(ReportUiState(periodDays = 7))
    val state: StateFlow<ReportUiState> = _state

    /** Loads the status and the latest analysis of [periodDays]; any period but 30 is a week. */
    fun load(periodDays: Int) {
        val days = if (periodDays == 30) 30 else 7
        _state.update { it.copy(periodDays = days, loading = true, failed = false) }
        viewModelScope.launch {
            refreshStatus(days)
            loadAnalysis(null, days)
        }
    }

    /** A period picked on the screen ("7" or "30"); picking the shown one changes nothing. */
    fun selectPeriod(value: String) {
        val days = value.toIntOrNull()?.let { if (it == 30) 30 else 7 } ?: return
        if (days == _state.value.periodDays) return
        _state.update { it.copy(report = null, status = null) }
        load(days)
    }

    fun generate() {
        if (_state.value.generating) return
        _state.update { it.copy(generating = true) }
        viewModelScope.launch { generate(_state.value.periodDays) }
    }

    fun selectItem(weeklyId: Int?) {
        _state.update { it.copy(loading = true, failed = false) }
        viewModelScope.launch { loadAnalysis(weeklyId, _state.value.periodDays) }
    }

    fun reload() {
        viewModelScope.launch { refreshStatus(_state.value.periodDays) }
    }

    fun openReport(weeklyId: Int) = selectItem(weeklyId)

    fun retry() = load(_state.value.periodDays)

    /** Follows a previous or next link of the shown analysis (it carries the weekly_id). */
    fun navigate(url: String?) {
        val id = url?.let { Regex("""weekly_id=(\d+)""").find(it)?.groupValues?.get(1)?.toIntOrNull() } ?: return
        selectItem(id)
    }
}
