/*
 * When invoked, suspends while the view model's repository marks this item's slug as liked.
 */
package app.ui.compose

import com.cyvonix.app.features.contents.data.dto.ContentListItemDto

class ContentItemClickLambda(
    private val viewModel: ContentListViewModel,
    private val item: ContentListItemDto,
) {
    suspend operator fun invoke() {
        viewModel.repository.setLiked(item.slug, true)
    }
}
