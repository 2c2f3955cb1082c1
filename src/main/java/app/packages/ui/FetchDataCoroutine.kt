package app.packages.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the home data, forcing a refresh.
 */
internal class FetchDataCoroutine(
    private val viewModel: PackagesViewModel
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // true forces a refresh, and the result is returned untyped.
        return viewModel.homeRepository.fetchData(true)
    }
}
