/*
 * Fetches a page of contents for a query, using the view model's current filter type, search text
 * and ordering key as they are at call time.
 */
package app.ui.compose

import app.auth2.ApiResult
import com.cyvonix.app.core.network.Paginated
import com.cyvonix.app.features.contents.data.dto.ContentListItemDto
import kotlin.coroutines.Continuation

class SearchLambda(
    private val viewModel: ContentListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (String?) -> ApiResult<Paginated<ContentListItemDto>> {
    override suspend operator fun invoke(query: String?): ApiResult<Paginated<ContentListItemDto>> {
        val currentFilter = viewModel.filterState.value
        // Scoping applies only when the filter is enabled and the details state is also true.
        val scopeEnabled = currentFilter.filterEnabled && viewModel.detailsState.value
        return viewModel.repository.listContents(
            currentFilter.type,
            currentFilter.search,
            currentFilter.ordering.key,
            query,
            scopeEnabled,
        )
    }
}
