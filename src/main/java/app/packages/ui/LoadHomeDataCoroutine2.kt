/*
 * Loads items, roadmap, daily progress and extras concurrently, then merges the first three into
 * the UI state and calls onHomeDataLoaded.
 */
package app.packages.ui

import app.result.getOrNull
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun PackageViewModel.loadHomeDataCoroutine2() {
    coroutineScope {
        // All four requests run in parallel; each is awaited in order.
        val itemsDeferred = async { loadItemsCoroutine() }
        val roadmapDeferred = async { refreshSessionCoroutine() }
        val dailyProgressDeferred = async { loadDailyProgressCoroutine() }
        val extrasDeferred = async { loadExtrasCoroutine() }
        // A failed result becomes null, and each null keeps the current state value rather than
        // clearing it.
        val items = itemsDeferred.await().getOrNull()
        val roadmap = roadmapDeferred.await().getOrNull()
        val dailyProgress = dailyProgressDeferred.await().getOrNull()
        // The extras result is unused, but awaiting it makes the state update wait until that load
        // finishes.
        extrasDeferred.await()
        while (true) {
            val uiState = _uiState.value
            val updated = uiState.copy(
                items = items?.sortedWith(ItemComparator(2)) ?: uiState.items,
                roadmap = roadmap ?: uiState.roadmap,
                dailyProgress = dailyProgress ?: uiState.dailyProgress,
            )
            if (_uiState.compareAndSet(uiState, updated)) {
                break
            }
        }
        onHomeDataLoaded()
    }
}
