package app.packages.ui

import com.cyvonix.app.features.packages.data.dto.MyPackageDto
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the user's package; yields null when no package repository is available.
 */
internal class GetMyPackageCoroutine(
    private val viewModel: PackagesViewModel
) : suspend (CoroutineScope) -> MyPackageDto? {

    override suspend fun invoke(scope: CoroutineScope): MyPackageDto? {
        // A missing repository and a missing package both yield null, so callers cannot tell them
        // apart.
        val repository = viewModel.packageRepository ?: return null
        return repository.getMyPackage() as MyPackageDto?
    }
}
