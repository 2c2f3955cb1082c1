package app.packages.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the progress data, forcing a refresh.
 */
internal class FetchOtherDataCoroutine(
    private val viewModel: PackagesViewModel
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // true forces a refresh, and the result is returned untyped.
        return viewModel.progressRepository.fetchProgress(true)
    }
}
