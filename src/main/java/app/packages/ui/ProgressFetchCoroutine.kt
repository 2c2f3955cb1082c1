package app.packages.ui

import app.auth2.ApiResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

/**
 * Sends the tracker request for [habitId] and clears the pending habit state. When the response
 * reports success, the habit id is emitted, the daily progress is refreshed, the roadmap is
 * reloaded and the quota dialog is shown if the state carries a quota error.
 *
 * @param habitId the habit to refresh
 */
suspend fun PackageViewModel.progressFetchCoroutine(habitId: Int) {
    // A thrown error other than cancellation becomes a null response, which is handled like a false status below.
    val result = runCatching { client.loadTrackers(habitId) }.onFailure { if (it is CancellationException) throw it }
    val response = result.getOrNull()
    // This runs before the status check, so the pending state clears on failure too.
    uiStateMutable.update { it.copy(pendingHabit = null, habitLoading = false) }
    if (response == null || !response.status) return
    // announce the updated habit
    eventChannel.tryEmit(habitId)
    refreshDailyProgress()
    val roadmapResult = repository.loadRoadmap(true)
    if (roadmapResult is ApiResult.Success) {
        val roadmap = roadmapResult.value
        uiStateMutable.update { state ->
            state.copy(roadmap = roadmap)
        }
    }
    if (uiStateMutable.value.quotaError != null) {
        quotaController?.show()
    }
}
