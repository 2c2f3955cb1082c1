/*
 * Loads today's roadmap from the home repository with the argument true; loadHomeDataCoroutine2
 * merges its result.
 */
package app.packages.ui

internal suspend fun PackageViewModel.refreshSessionCoroutine() =
    homeRepository
        .loadRoadmapToday(true)
