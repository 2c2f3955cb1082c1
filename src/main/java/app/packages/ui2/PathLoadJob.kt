/*
 * Fetches the path for the view model's packageId with false as the second argument. It stores the
 * path on success, or sets failed, and stops loading either way.
 */
package app.packages.ui2

import app.auth2.Failure
import app.auth2.Success
import kotlinx.coroutines.flow.update

internal suspend fun PackagePathViewModel.loadPath() {
    when (val result = packageRepository.fetchPackagePath(packageId, false)) {
        is Success -> mutableState.update {
            it.copy(loading = false, path = result.value)
        }

        is Failure -> mutableState.update {
            it.copy(loading = false, failed = true)
        }
    }
}
