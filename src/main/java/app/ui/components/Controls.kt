/*
 * Gives the app's small form and layout controls: check and radio marks, a switch row, dividers, a
 * navigation row, a collapsible section, a filled card button, a round avatar and a playing mark.
 * Most of them hold no state. The marks only draw the checked or selected value the caller passes,
 * and taps belong to the surrounding row. ExpandableSection is the exception: it keeps its own
 * open flag in saved state. Colours, type and shapes come from the app's composition locals;
 * genericAppCard goes through AppButton, and Avatar loads its picture with Coil's AsyncImage.
 */
package app.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.theme.LocalAppShapes
import coil3.compose.AsyncImage

/** A check box that only shows [checked]; the row around it takes the taps. */
@Composable
fun AppCheckbox(checked: Boolean, modifier: Modifier = Modifier) {
  // A 22dp square: checked fills it with primary and draws a 10dp onMain dot, while unchecked
  // leaves the surface colour inside a borderStrong edge. The box has no clickable, so tapping the
  // mark alone does nothing.
  val colors = LocalAppColors.current
  val shape = LocalAppShapes.current.small
  Box(
    modifier = modifier
      .size(22.dp)
      .clip(shape)
      .background(if (checked) colors.primary.main else colors.surface)
      .border(1.5.dp, if (checked) colors.primary.main else colors.borderStrong, shape),
    contentAlignment = Alignment.Center,
  ) {
    if (checked) Box(Modifier.size(10.dp).clip(CircleShape).background(colors.primary.onMain))
  }
}

/**
 * Same as AppCheckbox under another name.
 */
@Composable
fun CheckIndicator(checked: Boolean, modifier: Modifier = Modifier) = AppCheckbox(checked, modifier)

/** A radio mark that only shows [selected], ringed and filled in [color]. */
@Composable
fun RadioIndicator(selected: Boolean, modifier: Modifier = Modifier, color: Color = LocalAppColors.current.primary.main) {
  val colors = LocalAppColors.current
  // A 20dp ring with a 2dp edge, in the given colour when selected and borderStrong otherwise;
  // like the checkbox it takes no taps.
  Box(
    modifier = modifier
      .size(20.dp)
      .clip(CircleShape)
      .border(2.dp, if (selected) color else colors.borderStrong, CircleShape),
    contentAlignment = Alignment.Center,
  ) {
    // The inner 10dp dot appears only while selected, in the same colour as the ring.
    if (selected) Box(Modifier.size(10.dp).clip(CircleShape).background(color))
  }
}

/** A row with [content] at the start and a switch at the end that calls [onCheckedChange]. */
@Composable
fun SwitchRow(
  onCheckedChange: () -> Unit,
  modifier: Modifier = Modifier,
  checked: Boolean = false,
  enabled: Boolean = true,
  content: @Composable () -> Unit,
) {
  val colors = LocalAppColors.current
  Row(
    modifier = modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    content()
    // The switch's new value is thrown away and onCheckedChange gets no argument, so the caller
    // must flip its own state and pass the result back as checked; until it does, the switch keeps
    // showing the old value.
    Switch(
      checked = checked,
      onCheckedChange = { onCheckedChange() },
      enabled = enabled,
      colors = SwitchDefaults.colors(
        checkedTrackColor = colors.primary.main,
        checkedThumbColor = colors.switchThumb,
        uncheckedTrackColor = colors.surfaceVariant,
        uncheckedBorderColor = colors.borderStrong,
      ),
    )
  }
}

/**
 * A 1dp line in the theme's divider colour.
 */
@Composable
fun AppDivider(modifier: Modifier = Modifier) = HorizontalDivider(modifier, 1.dp, LocalAppColors.current.divider)

/**
 * A vertical divider has no natural height, so the caller must give one.
 */
@Composable
fun AppVerticalDivider(height: Dp, modifier: Modifier = Modifier) =
  VerticalDivider(modifier.height(height), 1.dp, LocalAppColors.current.divider)

/** A row to another screen: [title], then [trailing] (an arrow, say) at the end. */
@Composable
fun NavigationRow(
  title: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  trailing: (@Composable () -> Unit)? = null,
) {
  val colors = LocalAppColors.current
  // The clickable sits after the clip and background so its ripple keeps the rounded shape; the
  // padding after it is tap area too. SpaceBetween pushes trailing to the far end.
  Row(
    modifier = modifier
      .fillMaxWidth()
      .clip(LocalAppShapes.current.medium)
      .background(colors.surface)
      .clickable(onClick = onClick)
      .padding(horizontal = 16.dp, vertical = 14.dp),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Text(title, color = colors.textPrimary, style = LocalAppTypography.current.bodyMedium)
    trailing?.invoke()
  }
}

/** A titled section whose [content] opens and closes with a tap on the title. */
@Composable
fun ExpandableSection(
  title: String,
  modifier: Modifier = Modifier,
  initiallyExpanded: Boolean = false,
  content: @Composable ColumnScope.() -> Unit,
) {
  val colors = LocalAppColors.current
  // rememberSaveable keeps the open flag across recreation. initiallyExpanded is read only when
  // the state is first created, so changing it later has no effect.
  var expanded by rememberSaveable { mutableStateOf(initiallyExpanded) }
  val shape = LocalAppShapes.current.medium
  Column(modifier.fillMaxWidth().clip(shape).border(1.dp, colors.border, shape).background(colors.surface)) {
    Row(
      modifier = Modifier.fillMaxWidth().clickable { expanded = !expanded }.padding(16.dp),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Text(title, color = colors.textPrimary, style = LocalAppTypography.current.titleSmall)
      // The mark is a minus sign while open and a plus while closed, in the primary colour.
      Text(if (expanded) "−" else "+", color = colors.primary.main, style = LocalAppTypography.current.titleMedium)
    }
    // The body animates in and out, and it leaves composition once it has collapsed.
    AnimatedVisibility(expanded) {
      Column(Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp), content = content)
    }
  }
}

/** A filled card-wide button; [content] is its label. */
@Composable
fun genericAppCard(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  containerColor: Color = LocalAppColors.current.primary.main,
  height: Dp = 48.dp,
  content: @Composable () -> Unit,
) = AppButton(
  onClick,
  modifier,
  height = height,
  containerColor = containerColor,
  contentColor = if (containerColor == LocalAppColors.current.surface) LocalAppColors.current.textPrimary else Color.White,
) { content() }

/**
 * A round picture loaded from [url]. Until it loads, or without a url, the circle is a plain grey disc.
 */
@Composable
fun Avatar(url: String?, size: Dp, modifier: Modifier = Modifier, shape: Shape = CircleShape) {
  // The grey surfaceVariant disc is drawn first, so it shows while the image loads, if loading
  // fails, and whenever there is no url; the clip also cuts the image to the shape.
  Box(modifier.size(size).clip(shape).background(LocalAppColors.current.surfaceVariant)) {
    // A null, empty or blank url skips the image request entirely.
    if (!url.isNullOrBlank()) {
      // Crop fills the whole box, cutting off whatever does not fit the shape.
      AsyncImage(
        model = url,
        contentDescription = null,
        modifier = Modifier.size(size),
        contentScale = ContentScale.Crop,
      )
    }
  }
}

/** Three bars in [color] that show something is playing; [size] is the box's side in dp. */
@Composable
fun PlayingIndicator(size: Int, color: Color, modifier: Modifier? = null) {
  // A null modifier is treated as the plain Modifier, and the row is size dp square.
  Row(
    modifier = (modifier ?: Modifier).size(size.dp),
    horizontalArrangement = Arrangement.spacedBy((size / 8).dp, Alignment.CenterHorizontally),
    verticalAlignment = Alignment.Bottom,
  ) {
    // The bars have fixed heights, as fractions of the box: at size 24 they are 12dp, 24dp and
    // 16.8dp, bottom-aligned.
    for (fraction in listOf(0.5f, 1f, 0.7f)) {
      // Each bar is size / 6 dp wide, also by integer division, so a size of 24 gives 4dp bars and
      // a size below 6 gives zero-width, invisible bars.
      Box(Modifier.width((size / 6).dp).fillMaxHeight(fraction).background(color))
    }
  }
}
