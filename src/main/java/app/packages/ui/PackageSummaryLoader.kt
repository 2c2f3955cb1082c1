/*
 * Resets the summary's day through the view model's package repository; does nothing without one.
 */
package app.packages.ui

import com.cyvonix.app.features.packages.data.dto.PackageSummaryDto

suspend fun packageSummaryLoader(viewModel: PackageViewModel, summary: PackageSummaryDto) {
    val repo = viewModel.myPackageRepository ?: return
    repo.resetDay(summary.id)
}
