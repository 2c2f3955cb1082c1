package app.packages.ui

import app.packages.data.PackageRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards every value of the repository's sync state to the view model.
 */
internal class SyncStateCoroutine(
    private val viewModel: PackagesViewModel,
    private val repository: PackageRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The value 2 tells this collector apart from the refresh one, which uses 3. Suspends for
        // as long as the flow keeps emitting.
        repository.syncState.collect(PackagesStateCollector(viewModel, 2))
    }
}
