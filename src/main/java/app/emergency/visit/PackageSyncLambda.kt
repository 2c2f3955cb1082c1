/*
 * Refreshes the package and, concurrently, its path; the package is published first, and the path
 * only when an active package needs no intake.
 */
package app.emergency.visit

import util.unwrap
import app.auth2.Success
import com.cyvonix.app.features.packages.data.dto.MyPackageDto
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

private suspend fun PackageViewModel.syncPackage(): MyPackageDto? = coroutineScope {
    // The path is fetched alongside the package and dropped when it is not needed.
    val pendingPath = async { repository.fetchPackagePath(null, retryOnAuthFailure = true) }
    val packageResult = repository.getMyPackage()
    loading.value = true
    val pkg = packageResult.unwrap()
    if (pkg == null) {
        pendingPath.cancel()
        // A null package keeps and returns the previously held state.
        return@coroutineScope packageState.value
    }

    packageState.value = pkg
    val active = pkg.active
    if (active == null || active.intakeRequired) {
        pendingPath.cancel()
        pathState.value = null
        return@coroutineScope pkg
    }

    val pathResult = pendingPath.await()
    // Any non-Success path result leaves the earlier path state in place.
    if (pathResult is Success) {
        pathState.value = pathResult.value
    }
    pkg
}
