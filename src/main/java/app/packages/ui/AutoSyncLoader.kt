package app.packages.ui

/**
 * Passes silent = false, unlike the tracker loader, which loads daily progress silently.
 */
suspend fun autoSyncLoader(viewModel: PackageViewModel)= viewModel.homeRepository.loadBanners(silent = false)
