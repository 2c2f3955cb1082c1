/*
 * Fetches points and daily progress and merges them into state only when both succeed, then sets
 * loaded so later failures leave the shown data in place.
 */
package app.scoring.ui2

import app.auth2.Failure
import app.auth2.Success
import app.results.getOrNull
import kotlinx.coroutines.flow.update

suspend fun ScoringHistoryViewModel.pointsLoadCoroutine() {

    val pointsResult = remote.getMyPoints()

    val progressResult = remote.getDailyProgress(silent = false)

    if (progressResult is Success) {
        val progress = progressResult.value
        val points = pointsResult.getOrNull()

        // A points failure alongside a progress success still counts as a failure, but failed is
        // raised only before the first full load.
        if (points == null) {
            if (!loaded)
                state.update { it.copy(loading = false, failed = true) }
        } else {
            loaded = true
            state.update {
                it.copy(
                    loading = false,
                    failed = false,
                    totalPoints = points.totalPoints,
                    tasks = progress.tasks.sortedBy { it.order },
                    earnedToday = progress.earnedToday,
                    maxPointsToday = progress.maxPointsToday
                )
            }
        }

    }

    // The same rule as above: once loaded is true, a progress failure leaves the previous state
    // untouched.
    if (progressResult is Failure) {
        if (!loaded) state.update { it.copy(loading = false, failed = true) }
    }
}
