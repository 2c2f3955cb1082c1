package app.packages.ui

/**
 * Loads today's roadmap with force = false, like the banner loader.
 */
suspend fun habitSyncLoader(viewModel: PackageViewModel)= viewModel.packageRepository.loadRoadmapToday(force = false)
