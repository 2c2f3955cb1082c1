package app.packages.ui

/**
 * Loads today's roadmap with silent = false, like the banner loader.
 */
suspend fun habitSyncLoader(viewModel: PackageViewModel)= viewModel.homeRepository.loadRoadmapToday(silent = false)
