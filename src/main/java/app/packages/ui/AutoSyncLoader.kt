package app.packages.ui

/**
 * Passes force = false, unlike the tracker loader, which forces daily progress.
 */
suspend fun autoSyncLoader(viewModel: PackageViewModel)= viewModel.packageRepository.loadBanners(force = false)
