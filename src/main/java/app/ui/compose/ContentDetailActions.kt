package app.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import theme.LocalAppColors

/**
 * The content detail header's action: the favorite heart, filled when the content is a favorite. It
 * shows once the detail is loaded and the content is open to the user, and takes no taps while a
 * change runs.
 */
@Composable
fun RowScope.ContentDetailActions(state: UiState, isLocked: Boolean, viewModel: ContentDetailViewModel) {
    val detail = state.detail ?: return
    if (isLocked) return
    IconButton(onClick = viewModel::toggleFavorite, enabled = !state.favoriteBusy) {
        Icon(
            if (detail.isFavorite) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder,
            contentDescription = if (detail.isFavorite) "Favorite" else "Add to favorites",
            tint = LocalAppColors.current.textPrimary,
        )
    }
}
