package paging

import app.auth2.ApiResult
import app.auth2.Failure
import app.auth2.Success
import com.cyvonix.app.core.network.Paginated
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import listing.ItemPage

/**
 * Pages through a list the server hands out in pages with next URLs: [loadPage] gets null for the first page,
 * then each page's next URL. One load runs at a time.
 */
class IndexedLambda<T>(private val loadPage: suspend (String?) -> ApiResult<Paginated<T>>) {
    private val mutableState = MutableStateFlow(ItemPage<T>())
    val state: StateFlow<ItemPage<T>> = mutableState

    /** Loads the first page again; the items shown stay until it arrives. */
    suspend fun refresh() = load(null)

    /** Starts over from an empty list. */
    suspend fun reload() {
        mutableState.value = ItemPage()
        load(null)
    }

    /** Appends the next page, if there is one. */
    suspend fun loadMore() {
        val next = state.value.next ?: return
        load(next)
    }

    /** [loadMore] under the name its pieces call it by. */
    suspend fun await() = loadMore()

    private suspend fun load(url: String?) {
        if (state.value.isLoading) return
        mutableState.value = state.value.copy(isLoading = true, hasError = false)
        val result = loadPage(url)
        mutableState.value = when (result) {
            is Success -> state.value.copy(
                items = if (url == null) result.data.results else state.value.items + result.data.results,
                totalCount = result.data.count,
                next = result.data.next,
                isLoaded = true,
                isLoading = false,
            )
            is Failure -> state.value.copy(isLoaded = true, isLoading = false, hasError = true)
        }
    }
}
