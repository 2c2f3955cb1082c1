/*
 * Draws the app's small message and label pieces: full-width banners, a hint card, chips and a
 * corner badge. Each one reads its colours, type and shapes from the app's composition locals when
 * it composes, so none takes a theme argument. Banners go through BannerType.tone(), which turns
 * the kind into a ColorTone whose container, border and content colours StatusBanner paints.
 * InfoBanner and AppNotice just forward to StatusBanner, and StatusChip forwards to TagChip.
 * Nothing here holds state, and clicks go straight to the caller's lambda.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.ColorTone
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.theme.LocalAppShapes

/** The kind of a banner's message, which picks its colour. */
enum class BannerType {
  Info,
  Success,
  Warning,
  Error,
}

/**
 * NoticeType is the same enum under a second name, so a NoticeType passed to AppNotice picks the
 * same tone as the matching BannerType.
 */
typealias NoticeType = BannerType

/**
 * Composable only because it reads LocalAppColors.current; the when has no else, so a new
 * BannerType entry will not compile until it gets a tone here.
 */
@Composable
private fun BannerType.tone(): ColorTone {
  val colors = LocalAppColors.current
  return when (this) {
    BannerType.Info -> colors.info
    BannerType.Success -> colors.success
    BannerType.Warning -> colors.warning
    BannerType.Error -> colors.error
  }
}

/** A full-width message on a tint of its [type]'s colour, with a border in that colour. */
@Composable
fun StatusBanner(text: String, modifier: Modifier = Modifier, type: BannerType = BannerType.Info) {
  val tone = type.tone()
  // One shape feeds both the clip and the border, so the tint and the 1dp outline follow the same
  // rounded edge; the tint comes after the clip so it cannot show past the corners, and the
  // padding comes last so the text sits inside the border.
  val shape = LocalAppShapes.current.medium
  Text(
    text,
    modifier = modifier
      .fillMaxWidth()
      .clip(shape)
      .background(tone.container)
      .border(1.dp, tone.border, shape)
      .padding(horizontal = 16.dp, vertical = 12.dp),
    color = tone.content,
    style = LocalAppTypography.current.bodySmall,
  )
}

@Composable
fun InfoBanner(text: String, modifier: Modifier = Modifier, type: BannerType = BannerType.Info) =
  StatusBanner(text, modifier, type)

/**
 * Also StatusBanner; only the parameter's type name differs.
 */
@Composable
fun AppNotice(text: String, modifier: Modifier = Modifier, type: NoticeType = NoticeType.Info) =
  StatusBanner(text, modifier, type)

/** A hint on a tint of the primary colour, after an optional [icon]. */
@Composable
fun AppHintCard(text: String, modifier: Modifier = Modifier, icon: (@Composable () -> Unit)? = null) {
  val colors = LocalAppColors.current
  Row(
    modifier = modifier
      .fillMaxWidth()
      .clip(LocalAppShapes.current.medium)
      .background(colors.primary.container)
      .padding(horizontal = 16.dp, vertical = 12.dp),
    horizontalArrangement = Arrangement.spacedBy(12.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The icon gets the primary colour through LocalContentColor, so an Icon inside it that sets
    // no tint takes that colour; without an icon the text starts right at the padding.
    if (icon != null) {
      CompositionLocalProvider(LocalContentColor provides colors.primary.main, content = icon)
    }
    Text(text, color = colors.primary.content, style = LocalAppTypography.current.bodySmall)
  }
}

/** A small pill with [text] in [contentColor] on [containerColor], clickable when [onClick] is given. */
@Composable
fun TagChip(
  text: String,
  modifier: Modifier = Modifier,
  containerColor: Color = LocalAppColors.current.surfaceVariant,
  contentColor: Color = LocalAppColors.current.textSecondary,
  shape: Shape = LocalAppShapes.current.pill,
  onClick: (() -> Unit)? = null,
  icon: ImageVector? = null,
) {
  // clickable sits after clip so its ripple stays inside the pill, and before padding so the
  // padding counts as tap area; with no onClick an empty Modifier goes in and the chip ignores
  // taps.
  Row(
    modifier = modifier
      .clip(shape)
      .background(containerColor)
      .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
      .padding(horizontal = 10.dp, vertical = 4.dp),
    horizontalArrangement = Arrangement.spacedBy(4.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    if (icon != null) {
      // A fixed 14dp decorative icon with no description, tinted like the text.
      Icon(icon, contentDescription = null, modifier = Modifier.size(14.dp), tint = contentColor)
    }
    Text(text, color = contentColor, style = LocalAppTypography.current.labelMedium)
  }
}

@Composable
fun StatusChip(
  text: String,
  modifier: Modifier = Modifier,
  containerColor: Color = LocalAppColors.current.primary.container,
  contentColor: Color = LocalAppColors.current.primary.content,
) = TagChip(text, modifier, containerColor, contentColor)

/**
 * A chip on [color] (the surface tint by default) after an optional [leadingIcon]; the text is in the
 * primary text colour, which stays readable on the light tints.
 */
@Composable
fun AppChip(
  text: String,
  modifier: Modifier = Modifier,
  color: Color = LocalAppColors.current.surfaceVariant,
  fontWeight: FontWeight? = null,
  leadingIcon: (@Composable () -> Unit)? = null,
) {
  val colors = LocalAppColors.current
  Row(
    modifier = modifier
      .clip(LocalAppShapes.current.pill)
      .background(color)
      .padding(horizontal = 10.dp, vertical = 4.dp),
    horizontalArrangement = Arrangement.spacedBy(4.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // No content colour is provided here, so the leading icon uses whatever content colour
    // surrounds the chip.
    leadingIcon?.invoke()
    // A null fontWeight falls back to Medium, so labelMedium's own weight never shows.
    Text(
      text,
      color = colors.textPrimary,
      style = LocalAppTypography.current.labelMedium.copy(fontWeight = fontWeight ?: FontWeight.Medium),
    )
  }
}

/** A small label in the corner of a card: white on the highlight colour. */
@Composable
fun AppBadge(text: String, modifier: Modifier = Modifier) {
  val colors = LocalAppColors.current
  // The clip comes before the background, so the highlight fill takes the small shape's corners,
  // with the padding inside the fill.
  Box(modifier.clip(LocalAppShapes.current.small).background(colors.highlight.main).padding(horizontal = 8.dp, vertical = 2.dp)) {
    Text(text, color = colors.highlight.onMain, style = LocalAppTypography.current.labelSmall)
  }
}
