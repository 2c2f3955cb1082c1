package app.packages.ui

/**
 * The only loader in this package that passes silent = true.
 */
suspend fun packageTrackerLoader(viewModel: PackageViewModel)= viewModel.scoringRemoteSource.getDailyProgress(silent = true)
