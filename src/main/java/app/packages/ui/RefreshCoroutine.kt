package app.packages.ui

import app.packages.data.PackageRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards every value of the repository's refresh state to the view model.
 */
internal class RefreshCoroutine(
    private val viewModel: PackagesViewModel,
    private val repository: PackageRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The value 3 tells this collector apart from the sync one, which uses 2. Suspends for as
        // long as the flow keeps emitting.
        repository.refreshState.collect(PackagesStateCollector(viewModel, 3))
    }
}
