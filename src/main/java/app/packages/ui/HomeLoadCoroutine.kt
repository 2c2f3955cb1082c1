package app.packages.ui

import app.common.valueOrNull
import app.auth2.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

/**
 * Loads the home-screen data concurrently, then publishes the merged result to the UI state.
 *
 * Each section keeps its current content when its request fails. The screen counts as failed
 * only when banners, roadmap and habits all failed.
 *
 * @param ioScope coroutine scope the requests are started in
 */
suspend fun PackageViewModel.homeLoadCoroutine(ioScope: CoroutineScope) {
    // All five requests start before any await, so they run concurrently and the total wait is set
    // by the slowest one.
    val bannersJob = ioScope.async { loadBanners() }
    val roadmapJob = ioScope.async { loadRoadmapToday() }
    val habitsJob = ioScope.async { loadHabits() }
    val progressJob = ioScope.async { loadDailyProgress() }
    val profileJob = ioScope.async { loadProfile() }

    val bannersResult = bannersJob.await()
    val roadmapResult = roadmapJob.await()
    val habitsResult = habitsJob.await()
    val progressResult = progressJob.await()
    // The profile result is not used here, but awaiting it keeps the state update below from
    // running before that load ends.
    profileJob.await()

    refreshAfterLoad()

    // Progress and profile are not counted, so a failed progress request alone never marks the
    // screen failed.
    val failed = listOf(bannersResult, roadmapResult, habitsResult)
        .all { it is ApiResult.Failure }

    uiStateMutable.update { state ->
        state.copy(
            loading = false,
            failed = failed,
            banners = bannersResult.valueOrNull()?.sortedBy { banner -> banner.order } ?: state.banners,
            roadmap = roadmapResult.valueOrNull() ?: state.roadmap,
            dailyProgress = progressResult.valueOrNull() ?: state.dailyProgress,
            habits = habitsResult.valueOrNull() ?: state.habits,
            selectedTab = 0,
            pendingActions = emptyList(),
            refreshing = false,
        )
    }
}
