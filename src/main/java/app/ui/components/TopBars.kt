/*
 * Builds the app's top bar as a plain 56 dp Row rather than Material's TopAppBar. It has an
 * optional back button, a title that takes the remaining width, and the caller's actions at the
 * end. ScreenTopBar, TopBar and showSessionHeader forward to AppTopBar with only a title, modifier
 * and back callback, so they get one title line, a transparent background and no actions.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.back
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import org.jetbrains.compose.resources.stringResource

/**
 * The app's top bar: a back arrow when [onBack] is given, [title] (up to [titleMaxLines] lines), then
 * [actions] at the end.
 */
@Composable
fun AppTopBar(
  title: String,
  modifier: Modifier = Modifier,
  onBack: (() -> Unit)? = null,
  titleMaxLines: Int = 1,
  containerColor: Color = Color.Transparent,
  actions: @Composable RowScope.() -> Unit = {},
) {
  val colors = LocalAppColors.current
  // The bar has a fixed 56 dp height, and its children are centred vertically.
  Row(
    modifier = modifier.fillMaxWidth().background(containerColor).height(56.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The back button appears only when onBack is non-null.
    if (onBack != null) {
      // The arrow's description comes from a string resource, so screen readers announce it, and
      // the auto-mirrored icon flips for right-to-left layouts.
      androidx.compose.material3.IconButton(onClick = onBack) {
        Icon(
          Icons.AutoMirrored.Filled.ArrowBack,
          contentDescription = stringResource(Res.string.back),
          tint = colors.textPrimary,
        )
      }
    }
    // weight(1f) lets the title take the space left over, which pushes the actions to the end. The
    // 4 dp padding is added only after a back arrow, so without one the title starts at the edge.
    // Text past titleMaxLines ends in an ellipsis.
    Text(
      title,
      modifier = Modifier.weight(1f).padding(horizontal = if (onBack != null) 4.dp else 0.dp),
      color = colors.textPrimary,
      style = LocalAppTypography.current.titleMedium,
      maxLines = titleMaxLines,
      overflow = TextOverflow.Ellipsis,
    )
    // Actions run in the Row's scope after the title, so they can use RowScope modifiers.
    actions()
  }
}

/**
 * Forwards to AppTopBar with the default line count, background and actions.
 */
@Composable
fun ScreenTopBar(title: String, modifier: Modifier = Modifier, onBack: (() -> Unit)? = null) =
  AppTopBar(title, modifier, onBack)

/**
 * Same forwarding as ScreenTopBar under a shorter name.
 */
@Composable
fun TopBar(title: String, modifier: Modifier = Modifier, onBack: (() -> Unit)? = null) = AppTopBar(title, modifier, onBack)

/** The header of a session's detail screen. */
@Composable
fun showSessionHeader(title: String, modifier: Modifier = Modifier, onBack: (() -> Unit)? = null) =
  AppTopBar(title, modifier, onBack)
