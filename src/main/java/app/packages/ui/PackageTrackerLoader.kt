package app.packages.ui

/**
 * The only loader in this package that passes force = true.
 */
suspend fun packageTrackerLoader(viewModel: PackageViewModel)= viewModel.progressRepository.getDailyProgress(force = true)
