/*
 * Keeps one Jalali year fixed at today's and moves only the month. updateNavigation derives both
 * arrow flags from year and month, and load marks the state as loading before starting
 * LoadWeekSummaryJob.
 */
package app.scoring.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.jalali.JalaliDate
import app.jalali.appTimeZone
import app.scoring.remote.ScoringRemoteSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.todayIn

/**
 * Points by week of a Jalali month. It opens on the current month; the user may go back to
 * earlier months of the same year and forward up to the current month.
 */
class WeeklySummaryViewModel(
    val remoteSource: ScoringRemoteSource,
) : ViewModel() {
    /**
     * today is fixed when the view model is built, so a screen kept open across a month change
     * still treats the old month as the latest.
     */
    private val today = JalaliDate.fromGregorian(Clock.System.todayIn(appTimeZone))

    /**
     * The starting state goes through updateNavigation so the arrows are correct before the first
     * load finishes.
     */
    val _state = MutableStateFlow(
        updateNavigation(
            UiState(
                loading = true,
                failed = false,
                jalaliYear = today.year,
                month = today.month,
                monthTotalPoints = 0,
                weeks = emptyList(),
                canGoPrevious = false,
                canGoNext = false,
            )
        )
    )
    val state: StateFlow<UiState> = _state
    val uiState: StateFlow<UiState> = _state

    init {
        load(today.month)
    }

    /**
     * The flags come from today's date. If today is month 5, month 5 gives previous true and next
     * false, while month 1 gives previous false.
     */
    fun updateNavigation(state: UiState): UiState = state.copy(
        canGoPrevious = state.month > 1,
        canGoNext = state.jalaliYear < today.year || (state.jalaliYear == today.year && state.month < today.month),
    )

    fun load(month: Int) {
        // Loading is raised and the month switched in one update, so the screen shows the new
        // month while its weeks load.
        _state.update { it.copy(loading = true, failed = false, month = month) }
        viewModelScope.launch { LoadWeekSummaryJob(this@WeeklySummaryViewModel, month).run() }
    }

    /**
     * These read the flags from the current state, so the month moves only as far as the last
     * updateNavigation allowed.
     */
    fun previousMonth() {
        if (_state.value.canGoPrevious) load(_state.value.month - 1)
    }

    fun nextMonth() {
        if (_state.value.canGoNext) load(_state.value.month + 1)
    }
}
