package app.packages.ui

import app.auth2.ApiResult
import kotlinx.coroutines.flow.update

/**
 * Loads the detail of the habit [habitId]. When that succeeds, the roadmap is reloaded, the daily
 * progress is refreshed and the quota dialog is shown if the state carries a quota error.
 * The habit detail selection is cleared afterwards in every case.
 *
 * @param habitId the habit whose detail should be loaded
 */
suspend fun PackageViewModel.roadmapRefreshCoroutine(habitId: Int) {
    val detailResult = repository.loadHabitDetail(habitId)
    if (detailResult is ApiResult.Success) {
        // If the roadmap reload fails, the previous roadmap stays and the daily progress is still
        // refreshed.
        val roadmapResult = repository.loadRoadmap(false)
        if (roadmapResult is ApiResult.Success) {
            val roadmap = roadmapResult.value
            uiStateMutable.update { state ->
                state.copy(roadmap = roadmap)
            }
        }
        refreshDailyProgress()
        // The quota error is read only after the progress refresh, so it reflects the state at
        // that point.
        if (uiStateMutable.value.quotaError != null) {
            quotaController?.show()
        }
    }
    // This also runs when the detail load fails, so the selection is never left set.
    uiStateMutable.update { state ->
        state.copy(selectedHabitId = null, habitDetail = null, habitDetailLoading = false)
    }
}
