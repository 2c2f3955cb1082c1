/*
 * Provides the app's input controls: outlined text fields, a search field, segmented selectors and
 * a dropdown selector, all styled from the theme locals. Most public entry points forward.
 * TextField goes to AppTextField, TabSelector and the keyed SegmentedSelector build their segments
 * with the private SegmentRow and Segment pair, and DropdownSelector and SelectField turn their
 * items into id-title pairs for the private Dropdown. The controls do not own their values: each
 * shows the value it is given and reports changes through a callback. Dropdown is the only one
 * that remembers anything, namely whether its menu is open.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.auth.ui.DropdownOption
import app.auth.ui.SegmentedOption
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.theme.LocalAppShapes

/**
 * The app's text field: an outlined field with an optional [label] and [placeholder]. An [error] shows
 * under it in the error colour (and turns the border red); otherwise [supportText] does, in grey.
 */
@Composable
fun AppTextField(
  value: String,
  onValueChange: (String) -> Unit,
  modifier: Modifier = Modifier,
  label: String? = null,
  placeholder: String? = null,
  supportText: String? = null,
  error: String? = null,
  singleLine: Boolean = true,
  enabled: Boolean = true,
  readOnly: Boolean = false,
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
  val colors = LocalAppColors.current
  val typography = LocalAppTypography.current
  // An error takes the place of the support text. For example, error "Required" with supportText
  // "8+ chars" shows "Required" in the error colour; with error null, "8+ chars" shows in
  // textMuted.
  val below = error ?: supportText
  // Each optional text becomes a slot lambda only when it is non-null, so a null label,
  // placeholder or support text passes a null slot and no space is set aside for it. isError
  // depends only on error being non-null.
  OutlinedTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    enabled = enabled,
    readOnly = readOnly,
    textStyle = typography.body,
    label = label?.let { { Text(it) } },
    placeholder = placeholder?.let { { Text(it, color = colors.textHint) } },
    supportingText = below?.let { { Text(it, color = if (error != null) colors.error.main else colors.textMuted) } },
    isError = error != null,
    keyboardOptions = keyboardOptions,
    singleLine = singleLine,
    shape = LocalAppShapes.current.medium,
    colors = OutlinedTextFieldDefaults.colors(
      focusedTextColor = colors.textPrimary,
      unfocusedTextColor = colors.textPrimary,
      disabledTextColor = colors.textMuted,
      focusedBorderColor = colors.primary.main,
      unfocusedBorderColor = colors.border,
      disabledBorderColor = colors.outlineVariant,
      focusedLabelColor = colors.primary.main,
      unfocusedLabelColor = colors.textSecondary,
      errorBorderColor = colors.error.main,
    ),
  )
}

/**
 * Forwards only the value, modifier, label and enabled flag. Placeholder, support text, error,
 * keyboard options and the read-only flag keep AppTextField's defaults.
 */
@Composable
fun TextField(
  value: String,
  onValueChange: (String) -> Unit,
  modifier: Modifier = Modifier,
  label: String? = null,
  enabled: Boolean = true,
) = AppTextField(value, onValueChange, modifier, label = label, enabled = enabled)

/** A one-line search field on [containerColor], with [leadingIcon] (a magnifier, say). */
@Composable
fun SearchField(
  value: String,
  onValueChange: (String) -> Unit,
  modifier: Modifier = Modifier,
  placeholder: String? = null,
  leadingIcon: (@Composable () -> Unit)? = null,
  containerColor: Color = LocalAppColors.current.inputBackground,
) {
  // Reads the colours for the field's colour scheme below.
  val colors = LocalAppColors.current
  // Built directly on OutlinedTextField rather than AppTextField, with no label or error slot. The
  // container colour is set for both focus states, so the background does not change when the
  // field gains or loses focus.
  OutlinedTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    textStyle = LocalAppTypography.current.body,
    placeholder = placeholder?.let { { Text(it, color = colors.textHint) } },
    leadingIcon = leadingIcon,
    singleLine = true,
    shape = LocalAppShapes.current.pill,
    colors = OutlinedTextFieldDefaults.colors(
      focusedContainerColor = containerColor,
      unfocusedContainerColor = containerColor,
      focusedBorderColor = colors.primary.main,
      unfocusedBorderColor = colors.border,
      focusedTextColor = colors.textPrimary,
      unfocusedTextColor = colors.textPrimary,
      focusedLeadingIconColor = colors.textSecondary,
      unfocusedLeadingIconColor = colors.textMuted,
    ),
  )
}

/**
 * Tabs in a rounded track: the selected one is a white pill with primary text, the others grey text.
 */
@Composable
fun TabSelector(
  tabs: List<String>,
  selectedIndex: Int,
  onSelect: (Int) -> Unit,
  modifier: Modifier = Modifier,
  style: TextStyle = LocalAppTypography.current.labelLarge,
) {
  // Every tab is enabled, and a tab counts as selected when its index equals selectedIndex. An
  // index out of range, such as -1, highlights no tab.
  SegmentRow(tabs.size, modifier) { index ->
    Segment(tabs[index], index == selectedIndex, true, style) { onSelect(index) }
  }
}

/** [TabSelector] over plain labels, picking an index. */
@Composable
fun SegmentedSelector(
  options: List<String>,
  selected: Int,
  onSelect: (Int) -> Unit,
  modifier: Modifier = Modifier,
  textStyle: TextStyle = LocalAppTypography.current.labelLarge,
) = TabSelector(options, selected, onSelect, modifier, textStyle)

/** [TabSelector] over keyed options; a disabled option is greyed and takes no taps. */
@Composable
fun SegmentedSelector(
  options: List<SegmentedOption>,
  selected: String?,
  onSelect: (String) -> Unit,
  modifier: Modifier = Modifier,
  textStyle: TextStyle = LocalAppTypography.current.labelLarge,
) {
  // Selection compares each option's key with selected, so a null selected marks nothing. Two
  // options with the same key would both show as selected and report the same key.
  SegmentRow(options.size, modifier) { index ->
    val option = options[index]
    Segment(option.label, option.key == selected, option.enabled, textStyle) { onSelect(option.key) }
  }
}

/**
 * The track draws the pill background with 4 dp of inner padding and 4 dp gaps. The segment lambda
 * runs in RowScope so that Segment can use weight.
 */
@Composable
private fun SegmentRow(count: Int, modifier: Modifier, segment: @Composable androidx.compose.foundation.layout.RowScope.(Int) -> Unit) {
  Row(
    modifier = modifier
      .fillMaxWidth()
      .clip(LocalAppShapes.current.pill)
      .background(LocalAppColors.current.surfaceVariant)
      .padding(4.dp),
    horizontalArrangement = Arrangement.spacedBy(4.dp),
  ) {
    // A count of 0 leaves an empty track that shows only its padding.
    for (index in 0 until count) segment(index)
  }
}

/**
 * Segment is a RowScope extension because it needs weight(1f), which gives every segment the same
 * width whatever its label. For example, three segments in a 300 dp track get (300 − 8 padding − 8
 * gaps) / 3 ≈ 94.7 dp each.
 */
@Composable
private fun androidx.compose.foundation.layout.RowScope.Segment(
  label: String,
  selected: Boolean,
  enabled: Boolean,
  style: TextStyle,
  onClick: () -> Unit,
) {
  val colors = LocalAppColors.current
  // The order of modifiers matters. The clip comes before the background and the click, so both
  // the white pill and the ripple stay rounded. The padding comes after clickable, so the padded
  // area also takes taps.
  Box(
    modifier = Modifier
      .weight(1f)
      .clip(LocalAppShapes.current.pill)
      .background(if (selected) colors.surface else Color.Transparent)
      .clickable(enabled = enabled, onClick = onClick)
      .padding(vertical = 8.dp),
    contentAlignment = Alignment.Center,
  ) {
    Text(
      label,
      color = when {
        // The disabled check comes first, so a disabled option that is also selected shows
        // textDisabled text on the white pill.
        !enabled -> colors.textDisabled
        selected -> colors.primary.main
        else -> colors.textSecondary
      },
      style = style,
      textAlign = TextAlign.Center,
    )
  }
}

/** One choice of a [DropdownSelector]. */
data class DropdownItem(val id: Int, val title: String)

/** A field showing the chosen item's title under [label]; a tap opens the list of [options]. */
@Composable
fun DropdownSelector(
  options: List<DropdownItem>,
  selectedId: Int?,
  onSelect: (Int) -> Unit,
  modifier: Modifier = Modifier,
  label: String? = null,
) = Dropdown(options.map { it.id to it.title }, selectedId, onSelect, modifier, label)

/** [DropdownSelector] over [DropdownOption]s. */
@Composable
fun SelectField(
  options: List<DropdownOption>,
  selectedId: Int?,
  onSelect: (Int) -> Unit,
  modifier: Modifier = Modifier,
  label: String? = null,
) = Dropdown(options.map { it.id to it.label }, selectedId, onSelect, modifier, label)

/**
 * Shared body of DropdownSelector and SelectField. Its only state is expanded, which is remembered
 * across recompositions and starts closed.
 */
@Composable
private fun Dropdown(
  options: List<Pair<Int, String>>,
  selectedId: Int?,
  onSelect: (Int) -> Unit,
  modifier: Modifier,
  label: String?,
) {
  val colors = LocalAppColors.current
  val typography = LocalAppTypography.current
  var expanded by remember { mutableStateOf(false) }
  val shape = LocalAppShapes.current.medium
  Column(modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
    // The label sits above the field and shows only when it is non-null.
    if (label != null) Text(label, color = colors.textSecondary, style = typography.labelMedium)
    // The Box anchors the DropdownMenu to the field, so the menu opens where the field is.
    Box {
      // The shown title is the first pair whose id matches selectedId. With no match or a null id
      // it shows an empty string, so the field still has its padding and one line of height. With
      // duplicate ids, the first one wins.
      Text(
        options.firstOrNull { it.first == selectedId }?.second.orEmpty(),
        modifier = Modifier
          .fillMaxWidth()
          .clip(shape)
          .background(colors.inputBackground)
          .border(1.dp, colors.border, shape)
          .clickable { expanded = true }
          .padding(horizontal = 16.dp, vertical = 12.dp),
        color = colors.textPrimary,
        style = typography.body,
      )
      // A tap outside or a back press closes the menu without calling onSelect.
      DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
        for ((id, title) in options) {
          // A tap on an item closes the menu and then reports its id. Picking the item that is
          // already selected still calls onSelect.
          DropdownMenuItem(
            text = { Text(title, style = typography.body) },
            onClick = {
              expanded = false
              onSelect(id)
            },
          )
        }
      }
    }
  }
}
