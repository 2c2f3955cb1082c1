/*
 * Starts three loads in the given scope at once: the package list, the run call and the package
 * history. It waits for all three, then folds the results into the view model's state in a single
 * update. A failed list or history load keeps the earlier value. Only the list load decides the
 * failed flag.
 */
package app.packages.ui2

import app.auth2.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

class LoadAllContinuation(
    private val scope: CoroutineScope,
    private val viewModel: PathViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope passed here is ignored; the work always runs in the constructor's scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // All three async blocks are started before any await, so the calls overlap instead of
        // running one after another.
        val detailDeferred = scope.async { FetchDetailContinuation(viewModel).invoke() }
        val runDeferred = scope.async { FetchRunContinuation(viewModel).invoke() }
        val discountDeferred = scope.async { loadDiscount(viewModel) }
        val detailResult = detailDeferred.await()
        // Its result is unused; awaiting only delays the state update until the run call has
        // finished.
        runDeferred.await()
        val discountResult = discountDeferred.await()
        val history = (discountResult as? ApiResult.Success)?.value
        val packages = (detailResult as? ApiResult.Success)?.value
        // Example: the list fails and the history succeeds, giving loading false, failed true, the
        // old packages kept and the history replaced.
        viewModel.state.update { current ->
            current.copy(
                loading = false,
                failed = detailResult is ApiResult.Failure,
                packages = packages?.sortedWith(ListItemMapper()) ?: current.packages,
                history = history ?: current.history,
            )
        }
    }
}

// The user's earlier packages (completed or cancelled), listed under the history heading.
private suspend fun loadDiscount(viewModel: PathViewModel) = viewModel.repository.fetchPackageHistory()
