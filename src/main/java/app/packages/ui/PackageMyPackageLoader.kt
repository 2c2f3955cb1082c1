/*
 * Refreshes the view model's package repository and returns its result, or null without one.
 */
package app.packages.ui

import com.cyvonix.app.features.packages.data.dto.MyPackageDto

suspend fun packageMyPackageLoader(viewModel: PackageViewModel): MyPackageDto? {
    val repo = viewModel.myPackageRepository ?: return null
    return repo.refresh()
}
