/*
 * Saves a package detail by handing it straight to buyPackage.
 */
package app.packages.ui2

import com.cyvonix.app.features.packages.data.dto.PackageDetailDto

private suspend fun PackageDetailViewModel.savePackage(pkg: PackageDetailDto) {
    buyPackage(pkg)
}
