package app.ui.compose

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.LaunchedEffect
import com.cyvonix.app.features.contents.data.dto.ContentListItemDto
import listing.ItemPage

/**
 * The contents grid's cards. A card is locked unless it belongs to the user's active package or is
 * open to everyone: not package-exclusive, and free or [subscribed]. Showing the last card starts
 * loading the next page, when there is one. [showOrdering] (a list of one type) leaves out the type
 * badge.
 */
internal fun LazyGridScope.contentGridItems(
    viewModel: ContentListViewModel,
    page: ItemPage<ContentListItemDto>,
    filter: FilterState,
    subscribed: Boolean,
    onOpenDetail: (ContentListItemDto, Boolean) -> Unit,
    showOrdering: Boolean,
) {
    items(page.items.size) { index ->
        val item = page.items[index]
        if (index == page.items.lastIndex && page.next != null) {
            LaunchedEffect(index) { viewModel.stateScope.loadMore() }
        }
        val locked = !(item.inActivePackage || (!item.isPackageExclusive && (!item.isPremium || subscribed)))
        // The detail is told whether it was opened from a search or the plain list.
        ContentListItem(item, locked, showOrdering) { onOpenDetail(item, filter.search.isNotBlank()) }
    }
}
