/*
 * Applies the trainings fetch result to the dashboard state flow and clears loading in both
 * branches.
 */
package app.cbt.ui

import app.auth2.Failure
import app.auth2.Success
import kotlinx.coroutines.flow.update

/**
 * Continuation of [app.cbt.ui.DashboardViewModel.loadTrainings] after [getTrainings] returns.
 */
internal suspend fun DashboardViewModel.loadTrainings() = when (val result = repository.getTrainings()) {
    is Success -> stateFlow.update {
        // The failed flag keeps whatever value it already had here.
        it.copy(loading = false, trainings = result.data.trainings)
    }

    is Failure -> stateFlow.update { it.copy(loading = false, failed = true) }
}
