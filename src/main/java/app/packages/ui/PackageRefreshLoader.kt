package app.packages.ui

/**
 * Calls loadTrackers with no force argument, so its default applies.
 */
suspend fun packageRefreshLoader(viewModel: PackageViewModel)= viewModel.packageRepository.loadTrackers()
