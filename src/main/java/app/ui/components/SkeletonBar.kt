/*
 * Draws a fixed-height placeholder bar in the theme's surfaceVariant colour, clipped to a shape,
 * for layouts that are still loading.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppShapes

/** A grey bar standing in for content that is still loading. */
@Composable
fun SkeletonBar(modifier: Modifier = Modifier, height: Dp = 16.dp, shape: Shape = LocalAppShapes.current.small) {
    // The width comes only from the caller's modifier. Without one, the empty Box measures zero
    // wide and nothing shows.
    Box(modifier.height(height).clip(shape).background(LocalAppColors.current.surfaceVariant))
}
