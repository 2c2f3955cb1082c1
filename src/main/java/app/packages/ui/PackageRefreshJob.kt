/*
 * Submits the choices for the current tracker step, then moves the shared UI state to the next
 * step or, after the last one, clears the tracker flow and marks it dismissed. State changes go
 * through compareAndSet retry loops, so concurrent writers are not lost. Follow-up loads run only
 * after a successful swap, and the submitting flag is reset whatever the result.
 */
package app.packages.ui

import app.auth2.ApiResult

class PackageRefreshJob(private val viewModel: PackageViewModel, private val categoryId: Int, private val filters: List<Any?>, ) {

    suspend operator fun invoke() {
    val response = viewModel.packageRepository.submitTrackers(categoryId, filters)
    if (response is ApiResult.Success) {
        val state = viewModel.uiStateMutable
        while (true) {
            val prev = state.value
            val nextStep = prev.trackerStepIndex + 1
            val totalSteps = prev.trackers.size
            // With three trackers at index 2, nextStep is 3 and reaches the size, so the flow
            // ends; at index 0 it moves to step 1.
            val next = if (nextStep >= totalSteps) {
                prev.copy(
                    trackers = emptyList(),
                    trackerStepIndex = 0,
                    selectedChoices = emptySet(),
                    trackerDismissed = true
                )
            } else {
                prev.copy(
                    trackerStepIndex = nextStep,
                    selectedChoices = emptySet()
                )
            }
            // Side effects sit inside the winning branch, so a retried loop does not trigger them
            // twice.
            if (state.compareAndSet(prev, next)) {
                // Once the last tracker step is done, progress is reloaded and the permission sheet may show
                if (next.trackers.isEmpty()) {
                    viewModel.loadDailyProgress()
                    viewModel.logger?.showPermissionSheetIfNeeded()
                }
                // Reads the live state after the swap, not the computed copy.
                if (viewModel.uiStateMutable.value.userPackage != null) {
                    viewModel.myPackageRepository?.loadPathIfNeeded()
                }
                break
            }
        }
    }
        // Reached on failure too, so the flag never stays set.
        val state = viewModel.uiStateMutable
        while (true) {
            val prev = state.value
            if (state.compareAndSet(prev, prev.copy(submittingTracker = false))) break
        }
}
}
