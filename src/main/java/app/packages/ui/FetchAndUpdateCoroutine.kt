/*
 * Fetches the user's habits, rethrowing cancellation, then clears both loading flags and sets the
 * error flag with a compare-and-set retry loop.
 */
package app.packages.ui

import kotlinx.coroutines.CancellationException

internal suspend fun PackageViewModel.fetchAndUpdateCoroutine() {
    val result =
        runCatching { habitsApi.fetchMyHabits() }.onFailure { if (it is CancellationException) throw it }
    val failed =
        result.isFailure
    isLoadingHabits = false
    while (true) {
        val state =
            _uiState.value
        // Error is true only if the fetch failed and no habits are held; with habits present it
        // stays false even after a failure.
        val updated =
            state.copy(
                habitsLoading = false,
                error =
                    failed &&
                        state
                            .myHabits
                            .isEmpty(),
            )
        if (_uiState.compareAndSet(state, updated)) {
            break
        }
    }
    return
}
