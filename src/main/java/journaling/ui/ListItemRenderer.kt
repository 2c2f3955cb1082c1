/*
 * ListItemRenderer draws one row of a paged list in one of two modes fixed by the constructor:
 * analysis rows backed by AnalysisViewModel2, or content rows backed by AccountSessionHolder. Both
 * modes read the same shared state's items and nextCursor. When the requested index is the last
 * loaded item and a cursor remains, a LaunchedEffect calls loadMore on that mode's source. Each
 * row is cast to the mode's DTO type, so the state must hold only items of that type.
 */
package journaling.ui

import com.cyvonix.app.features.contents.data.dto.ContentListItemDto
import com.cyvonix.app.features.journaling.data.dto.AnalysisListItemDto
import com.cyvonix.app.ui.helpers.formatDate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import app.ui.compose.ContentListItem
import app.account.delete.AccountSessionHolder
import paging.AnalysisUiState2

class ListItemRenderer {
    /**
     * Set to 0 by the analysis constructor and 1 by the content constructor. Fields the other mode
     * needs stay null, and the !! calls in renderItem hold only because mode and the filled fields
     * always match.
     */
    private val mode: Int
    private val viewModel: AnalysisViewModel2?
    private val holder: AccountSessionHolder?
    private val fallbackText: String?
    private val onClick: ((AnalysisListItemDto) -> Unit)?
    private val onClickContent: ((ContentListItemDto) -> Unit)?
    private val state: MutableState<AnalysisUiState2>
    private val offlineMode: MutableState<Boolean>?

    constructor(viewModel: AnalysisViewModel2, fallbackText: String, onClick: (AnalysisListItemDto) -> Unit, state: MutableState<AnalysisUiState2>) {
        this.mode = 0
        this.viewModel = viewModel
        this.holder = null
        this.fallbackText = fallbackText
        this.onClick = onClick
        this.onClickContent = null
        this.state = state
        this.offlineMode = null
    }

    /**
     * Content mode: the view model and fallbackText stay null.
     */
    constructor(holder: AccountSessionHolder, onClick: (ContentListItemDto) -> Unit, state: MutableState<AnalysisUiState2>, offlineMode: MutableState<Boolean>) {
        this.mode = 1
        this.viewModel = null
        this.holder = holder
        this.fallbackText = null
        this.onClick = null
        this.onClickContent = onClick
        this.state = state
        this.offlineMode = offlineMode
    }

    @Composable
    fun renderItem(index: Int) {
        if (mode == 0) {
            // Reaching the last loaded item requests the next page.
            if (index == state.value.items.lastIndex && state.value.nextCursor != null) {
                // The effect is keyed on index, so it runs once when that row enters composition
                // and does not run again on each recomposition. A later page makes a new last
                // index, which starts a fresh request.
                LaunchedEffect(index) { viewModel!!.loadMore() }
            }
            // This is an unchecked cast; a content item in analysis mode throws ClassCastException
            // here.
            val analysisListItemDto = state.value.items[index] as AnalysisListItemDto
            val query = analysisListItemDto.query
            // A blank or whitespace-only query shows fallbackText instead.
            val title = if (query.isBlank()) fallbackText!! else query
            AnalysisListItem(
                title,
                formatDate(analysisListItemDto.timeUpdate),
                analysisListItemDto.`package`?.packageName,
                { onClick!!(analysisListItemDto) },
            )
            return
        }
        // This is the content-mode twin of the paging trigger above, using the holder as the
        // source.
        if (index == state.value.items.lastIndex && state.value.nextCursor != null) {
            LaunchedEffect(index) { holder!!.loadMore() }
        }
        val contentListItemDto = state.value.items[index] as ContentListItemDto
        val isOffline = offlineMode!!.value
        // && binds tighter than ||, so this reads !isFree && (isDownloaded || (isDeleted &&
        // !isOffline)). A paid downloaded item is locked. A paid deleted item is locked only while
        // online. A free item is never locked.
        val isLocked = !contentListItemDto.isFree &&
            (contentListItemDto.isDownloaded || contentListItemDto.isDeleted && !isOffline)
        ContentListItem(contentListItemDto, isLocked, false, { onClickContent!!(contentListItemDto) })
    }
}
