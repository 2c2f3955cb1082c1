/*
 * Habit screen state: loading flag, report and error.
 */
package app.insights.ui

import app.auth2.ApiError
import com.cyvonix.app.features.habits.data.HabitReportDto

data class HabitUiState(
    val loading: Boolean = true,
    val report: HabitReportDto? = null,
    val error: ApiError? = null
) {
    /**
     * Printed with the "UiState" label.
     */
    override fun toString(): String = "UiState(loading=$loading, report=$report, error=$error)"
}
