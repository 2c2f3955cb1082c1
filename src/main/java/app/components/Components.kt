/*
 * Forwards the package's button calls to the shared components, passing the shape by name and
 * leaving the other parameters at the shared defaults, and aliases BannerType. StatusBadge draws
 * its own label instead of forwarding.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.theme.LocalAppShapes

// The shared components under the names the screens of this package use (app.ui.components).

typealias BannerType = app.ui.components.BannerType

/**
 * Only onClick, modifier, shape and content are passed. Enabled, loading, height and colours keep
 * the shared button's defaults.
 */
@Composable
fun PrimaryButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  shape: Shape = LocalAppShapes.current.button,
  content: @Composable RowScope.() -> Unit,
) = app.ui.components.PrimaryButton(onClick, modifier, shape = shape, content = content)

/**
 * As with PrimaryButton, enabled is not passed, so this button always uses the shared default.
 */
@Composable
fun SecondaryButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  shape: Shape = LocalAppShapes.current.button,
  content: @Composable RowScope.() -> Unit,
) = app.ui.components.SecondaryButton(onClick, modifier, shape = shape, content = content)

/** A small label on [containerColor] in [contentColor], laid over the corner of a card. */
@Composable
fun StatusBadge(
  text: String,
  modifier: Modifier = Modifier,
  containerColor: Color = LocalAppColors.current.highlight.main,
  contentColor: Color = LocalAppColors.current.surface,
) {
  // Clip comes before background, so the colour fills only the small rounded shape. Padding comes
  // after, so the text sits inside the coloured area.
  Text(
    text,
    modifier = modifier.clip(LocalAppShapes.current.small).background(containerColor).padding(horizontal = 8.dp, vertical = 2.dp),
    color = contentColor,
    style = LocalAppTypography.current.labelSmall,
  )
}
