// Stands for androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
package S

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.layout.LayoutCoordinates

typealias d_2 = BasicTextContextMenuProvider

/** `S.d_2(contextMenu)`: BasicTextContextMenuProvider(contextMenu), the compiled lambda as the context-menu block */
fun d_2(contextMenu: ComposableLambda): BasicTextContextMenuProvider = BasicTextContextMenuProvider(
    contextMenu as @Composable (TextContextMenuSession, TextContextMenuDataProvider, () -> LayoutCoordinates?) -> Unit
)
