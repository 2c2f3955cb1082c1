package app.packages.ui

/**
 * Calls loadTrackers, which takes no arguments.
 */
suspend fun packageRefreshLoader(viewModel: PackageViewModel)= viewModel.homeRepository.loadTrackers()
