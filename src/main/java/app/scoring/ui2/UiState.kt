/*
 * Immutable snapshot rendered by the scoring screen; only LoadWeekSummaryJob-style copies change
 * it.
 */
package app.scoring.ui2

import com.cyvonix.app.features.scoring.data.WeeklySummaryWeekDto

data class UiState(
    val loading: Boolean,
    val failed: Boolean,
    val jalaliYear: Int,
    val month: Int,
    val monthTotalPoints: Int,
    val weeks: List<WeeklySummaryWeekDto>,
    val canGoPrevious: Boolean,
    val canGoNext: Boolean
)
