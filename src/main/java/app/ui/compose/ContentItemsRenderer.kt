/*
 * Renders one row of a lazy content list from the shared page and loading state, decides whether
 * the row is disabled and gives it a remembered click action.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.ui.paging.ItemsPage

class ContentItemsRenderer(
    private val viewModel: ContentListViewModel,
    private val selectedState: MutableState<Any?>,
    private val itemsState: MutableState<ItemsPage>,
    private val loadingState: MutableState<Boolean>,
    private val onClick: (Any?, Any?) -> Any?,
    private val showTitle: Boolean,
) : LazyItemContent {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val items = itemsState.value.items
        val item = items[index]
        // Only the last row of a page that has a further page launches the view-model effect, and
        // keying by index runs it once per row.
        if (index == items.lastIndex && itemsState.value.nextPage != null) {
            LaunchedEffect(
                index,
                LaunchOnStartLambda(viewModel),
            )
        }
        val loading = loadingState.value
        // A row is enabled when its package is active, or when it is not package-exclusive and
        // either not premium or loading; for example, a premium, non-exclusive item that is not
        // loading is disabled.
        val isDisabled = !(item.inActivePackage ||
            (!item.isPackageExclusive && (!item.isPremium || loading)))
        val onClickValue = remember(isDisabled, viewModel, item, onClick, selectedState) {
            ItemClickAction(
                viewModel = viewModel,
                item = item,
                onClick = onClick,
                selectedState = selectedState,
                isDisabled = isDisabled,
            )
        }
        ContentListItem(
            item = item,
            isDisabled = isDisabled,
            showTitle = showTitle,
            onClick = onClickValue,
        )
    }
}
