package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Inventory2
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import ui.icons.TablerIcons

/** One of the app's icons, in the content colour around it or [tint]. */
@Composable
fun AppIcon(icon: ImageVector, contentDescription: String? = null, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) {
    Icon(icon, contentDescription, modifier, tint)
}

/** The packages icon (the "my packages" button). */
@Composable
fun PackageIcon(modifier: Modifier = Modifier) {
    AppIcon(Icons.Filled.Inventory2, null, modifier)
}

/** A Tabler outline icon drawn from its path strings with the given stroke width. */
fun strokeIcon(name: String, strokeWidth: Float, vararg paths: String): ImageVector =
    TablerIcons.createIconWithWidth(name, strokeWidth, *paths)
