/*
 * Builds the app's buttons on top of Material 3. AppButton is the filled base that PrimaryButton,
 * Button and AppPrimaryButton forward to; SecondaryButton is the outlined base that
 * AppOutlinedButton, OutlineButton, OutlinedAppButton and AppSecondaryButton forward to. Both
 * bases pass their content through ButtonContent, which swaps in a spinner while loading. Loading
 * is handled by disabling the Material button and setting its disabled colours to the normal ones,
 * so a busy button keeps its look but takes no clicks. The text and icon buttons below it read the
 * theme locals directly and have no loading state.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.theme.LocalAppShapes

/**
 * The app's filled button. While [loading] it shows a spinner instead of [content] and takes no clicks;
 * disabled it turns grey with muted text.
 */
@Composable
fun AppButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  loading: Boolean = false,
  height: Dp = 48.dp,
  shape: Shape = LocalAppShapes.current.button,
  containerColor: Color = LocalAppColors.current.primary.main,
  contentColor: Color = LocalAppColors.current.primary.onMain,
  contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
  content: @Composable RowScope.() -> Unit,
) {
  val colors = LocalAppColors.current
  // Qualified because this package declares its own Button. Here loading counts as disabled:
  // enabled=true, loading=true gives a disabled Material button, and its disabled colours are then
  // the normal container and content colours, so it does not grey out. With enabled=false and
  // loading=false the disabled colours are buttonSecondary and textMuted. With both false-enabled
  // and loading, loading wins and the normal colours stay.
  androidx.compose.material3.Button(
    onClick = onClick,
    modifier = modifier.height(height),
    enabled = enabled && !loading,
    shape = shape,
    colors = ButtonDefaults.buttonColors(
      containerColor = containerColor,
      contentColor = contentColor,
      disabledContainerColor = if (loading) containerColor else colors.buttonSecondary,
      disabledContentColor = if (loading) contentColor else colors.textMuted,
    ),
    contentPadding = contentPadding,
  ) {
    // contentColor is passed only for the spinner; the content's text takes the button's content
    // colour from Material itself.
    ButtonContent(loading, contentColor, content)
  }
}

/**
 * The RowScope receiver lets the caller's RowScope content lambda be invoked directly inside the
 * button's row.
 */
@Composable
private fun RowScope.ButtonContent(loading: Boolean, color: Color, content: @Composable RowScope.() -> Unit) {
  // While loading, the content is not composed at all, only a 20dp spinner with a 2dp stroke in
  // the given colour.
  if (loading) {
    CircularProgressIndicator(modifier = Modifier.size(20.dp), color = color, strokeWidth = 2.dp)
  } else {
    // Text in the content that sets no style picks up the app's button style from here.
    androidx.compose.material3.ProvideTextStyle(LocalAppTypography.current.button) { content() }
  }
}

/** The screen's main action: [AppButton] in the primary colour. */
@Composable
fun PrimaryButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  loading: Boolean = false,
  height: Dp = 48.dp,
  shape: Shape = LocalAppShapes.current.button,
  containerColor: Color = LocalAppColors.current.primary.main,
  contentColor: Color = LocalAppColors.current.primary.onMain,
  contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
  content: @Composable RowScope.() -> Unit,
) = AppButton(onClick, modifier, enabled, loading, height, shape, containerColor, contentColor, contentPadding, content)

/**
 * The outlined button of a second action. It shows [content], or else [text] after [leadingIcon].
 */
@Composable
fun SecondaryButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  loading: Boolean = false,
  height: Dp = 48.dp,
  shape: Shape = LocalAppShapes.current.button,
  contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
  border: BorderStroke? = null,
  text: String? = null,
  leadingIcon: (@Composable () -> Unit)? = null,
  content: (@Composable RowScope.() -> Unit)? = null,
) {
  val colors = LocalAppColors.current
  // Loading makes the button inactive just as disabling does, and the colours and default border
  // below are chosen from this flag.
  val active = enabled && !loading
  // Both slots are set so a loading button keeps the primary colour for its spinner and text,
  // while a disabled one turns textMuted.
  OutlinedButton(
    onClick = onClick,
    modifier = modifier.height(height),
    enabled = active,
    shape = shape,
    colors = ButtonDefaults.outlinedButtonColors(
      contentColor = colors.primary.main,
      disabledContentColor = if (loading) colors.primary.main else colors.textMuted,
    ),
    border = border ?: BorderStroke(1.dp, if (active) colors.primary.main else colors.border),
    contentPadding = contentPadding,
  ) {
    // The spinner is drawn in primary.main, matching the outlined button's content colour.
    ButtonContent(loading, colors.primary.main) {
      // content wins whenever it is given; text and leadingIcon are read only when it is null, and
      // a null text then shows as an empty label.
      if (content != null) {
        content()
      } else {
        if (leadingIcon != null) {
          leadingIcon()
          // An 8dp gap keeps the icon off the text; with no icon, no gap is added.
          androidx.compose.foundation.layout.Spacer(Modifier.size(8.dp))
        }
        Text(text.orEmpty())
      }
    }
  }
}

/** An outlined button in the primary colour. */
@Composable
fun AppOutlinedButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  height: Dp = 48.dp,
  contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
  content: @Composable RowScope.() -> Unit,
) = SecondaryButton(onClick, modifier, enabled, height = height, contentPadding = contentPadding, content = content)

/**
 * Forwards to SecondaryButton with every other argument at its default: enabled, not loading, 48dp
 * tall, default border.
 */
@Composable
fun OutlineButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) =
  SecondaryButton(onClick, modifier, content = content)

/**
 * Identical to OutlineButton, under another name.
 */
@Composable
fun OutlinedAppButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) =
  SecondaryButton(onClick, modifier, content = content)

/**
 * Forwards to PrimaryButton with all its defaults: enabled, not loading, primary colours, 48dp
 * tall.
 */
@Composable
fun AppPrimaryButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) =
  PrimaryButton(onClick, modifier, content = content)

/**
 * Identical to OutlineButton, under another name.
 */
@Composable
fun AppSecondaryButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) =
  SecondaryButton(onClick, modifier, content = content)

/** [AppButton] under its plain name. */
@Composable
fun Button(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  height: Dp = 48.dp,
  contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
  content: @Composable RowScope.() -> Unit,
) = AppButton(onClick, modifier, enabled, height = height, contentPadding = contentPadding, content = content)

/** A small text button in the primary colour. */
@Composable
fun SmallActionButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  content: @Composable RowScope.() -> Unit,
) {
  // Unlike the bases above, a disabled text button uses textDisabled rather than textMuted, has no
  // loading state and is sized by a 32dp minimum height, not a fixed one.
  val colors = LocalAppColors.current
  TextButton(
    onClick = onClick,
    modifier = modifier.defaultMinSize(minHeight = 32.dp),
    enabled = enabled,
    colors = ButtonDefaults.textButtonColors(contentColor = colors.primary.main, disabledContentColor = colors.textDisabled),
    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
  ) {
    // The content's text defaults to labelLarge, not the button style the larger buttons use.
    androidx.compose.material3.ProvideTextStyle(LocalAppTypography.current.labelLarge) { content() }
  }
}

/** A plain text button: the quiet third action of a screen. */
@Composable
fun TextActionButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  content: @Composable RowScope.() -> Unit,
) = SmallActionButton(onClick, modifier, enabled, content)

/** A round icon button; [content] is the icon, in the primary text colour. */
@Composable
fun IconActionButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
  // Qualified because this package declares its own IconButton, with different parameters.
  androidx.compose.material3.IconButton(onClick = onClick, modifier = modifier) {
    // The icon is given the primary text colour through LocalContentColor, so an Icon that sets no
    // tint takes it; Material's own content colour is overridden.
    androidx.compose.runtime.CompositionLocalProvider(
      androidx.compose.material3.LocalContentColor provides LocalAppColors.current.textPrimary,
      content = content,
    )
  }
}

/** A square icon button on a tinted background, [size] tall. */
@Composable
fun AppIconButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  size: Dp = 48.dp,
  contentPadding: PaddingValues = PaddingValues(12.dp),
  content: @Composable () -> Unit,
) {
  val colors = LocalAppColors.current
  // Order matters: the clip comes before the background and clickable, so both the tint and the
  // ripple keep the button's shape; the padding comes after clickable, so the whole square takes
  // taps. clickable(enabled = false) ignores taps while the surface turns surfaceVariant.
  Box(
    modifier = modifier
      .size(size)
      .clip(LocalAppShapes.current.button)
      .background(if (enabled) colors.primary.container else colors.surfaceVariant)
      .clickable(enabled = enabled, onClick = onClick)
      .padding(contentPadding),
    contentAlignment = Alignment.Center,
  ) {
    // The icon colour follows enabled too: primary.main when enabled, textMuted when not, for any
    // Icon that sets no tint.
    androidx.compose.runtime.CompositionLocalProvider(
      androidx.compose.material3.LocalContentColor provides if (enabled) colors.primary.main else colors.textMuted,
      content = content,
    )
  }
}

/**
 * A round button showing [icon] in [tint]. With a [containerColor] the circle is a light tint of it, so an
 * icon in the same colour stays visible; without one the circle is bare.
 */
@Composable
fun IconButton(
  icon: ImageVector,
  contentDescription: String?,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  size: Dp = 40.dp,
  iconSize: Dp = 24.dp,
  containerColor: Color? = null,
  tint: Color = LocalAppColors.current.textPrimary,
) {
  // The circle is the given container colour at 15% opacity; for example, containerColor = primary
  // under a primary tint gives a faint primary disc with a solid primary icon. There is no
  // disabled state, and the whole circle is the tap area because clickable comes after the clip.
  Box(
    modifier = modifier
      .size(size)
      .clip(CircleShape)
      .then(if (containerColor != null) Modifier.background(containerColor.copy(alpha = 0.15f)) else Modifier)
      .clickable(onClick = onClick),
    contentAlignment = Alignment.Center,
  ) {
    Icon(icon, contentDescription = contentDescription, modifier = Modifier.size(iconSize), tint = tint)
  }
}

/** A pill with [icon] and [text]; clickable when [onClick] is given. */
@Composable
fun IconLabel(
  icon: ImageVector,
  text: String,
  onClick: (() -> Unit)?,
  modifier: Modifier = Modifier,
  containerColor: Color = LocalAppColors.current.primary.container,
  contentColor: Color = LocalAppColors.current.primary.content,
) {
  // The pill is only clickable when onClick is not null; the padding lies inside the tap area.
  Row(
    modifier = modifier
      .clip(LocalAppShapes.current.pill)
      .background(containerColor)
      .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
      .padding(horizontal = 12.dp, vertical = 6.dp),
    horizontalArrangement = Arrangement.spacedBy(6.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The text comes first and the 16dp icon follows it, both in the content colour; the icon has
    // no description of its own.
    Text(text, color = contentColor, style = LocalAppTypography.current.labelMedium)
    Icon(icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = contentColor)
  }
}
