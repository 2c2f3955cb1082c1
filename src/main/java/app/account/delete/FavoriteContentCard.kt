package app.account.delete

import androidx.compose.runtime.Composable
import app.ui.compose.ContentListItem
import com.cyvonix.app.features.contents.data.dto.ContentListItemDto

/**
 * A favourite content in the grid: the contents list's card, locked as there when the user can't play it
 * ([itemStates]: the user is subscribed).
 */
@Composable
fun ContentCard(item: ContentListItemDto, itemStates: Boolean, onClick: () -> Unit) {
    val locked = !(item.inActivePackage || (!item.isPackageExclusive && (!item.isPremium || itemStates)))
    ContentListItem(item, locked, false, onClick)
}
