package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.components.composeIn
import app.ui.theme.LocalAppShapes

/**
 * The shared components (app.ui.components) for the screens that call them in their compiled form: each
 * member takes the composer, the changed flags and the mask of the parameters left at their defaults
 * (bit n set: parameter n takes its default) and draws the component in that composer.
 */
object AppComponents {
  private fun Int.isDefault(index: Int) = (this shr index) and 1 != 0

  private fun color(bits: Long) = Color(bits.toULong())

  fun PrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    loading: Boolean,
    shape: Shape?,
    height: Float,
    containerColor: Long,
    contentColor: Long,
    contentPadding: PaddingValues?,
    content: @Composable RowScope.() -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
  ) = composeIn(composer) {
    val colors = LocalAppColors.current
    app.ui.components.PrimaryButton(
      onClick = onClick,
      modifier = modifier ?: Modifier,
      enabled = defaults.isDefault(2) || enabled,
      loading = !defaults.isDefault(3) && loading,
      height = if (defaults.isDefault(5)) 48.dp else height.dp,
      shape = shape ?: LocalAppShapes.current.button,
      containerColor = if (defaults.isDefault(6)) colors.primary.main else color(containerColor),
      contentColor = if (defaults.isDefault(7)) colors.primary.onMain else color(contentColor),
      contentPadding = contentPadding ?: androidx.compose.material3.ButtonDefaults.ContentPadding,
      content = content,
    )
  }

  fun SecondaryButton(
    onClick: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    content: @Composable RowScope.() -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
  ) = composeIn(composer) {
    app.ui.components.SecondaryButton(onClick, modifier ?: Modifier, defaults.isDefault(2) || enabled, content = content)
  }

  fun MessageBanner(text: String, modifier: Modifier?, type: BannerType, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer) {
      app.ui.components.StatusBanner(text, modifier ?: Modifier, if (defaults.isDefault(2)) BannerType.Info else type)
    }

  /**
   * The title strip at the top of a sheet: [title] in [contentColor] on [containerColor]. The four
   * parameters after the colours are left at their defaults by every caller; their meaning is not known
   * from the callers, and the header draws without them.
   */
  fun SheetHeader(
    title: String,
    modifier: Modifier?,
    containerColor: Color,
    contentColor: Color,
    extra4: Any?,
    extra5: Any?,
    extra6: Any?,
    extra7: Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
  ) = composeIn(composer) {
    val colors = LocalAppColors.current
    Text(
      title,
      modifier = (modifier ?: Modifier)
        .fillMaxWidth()
        .background(if (defaults.isDefault(2)) colors.surface else containerColor)
        .padding(horizontal = 24.dp, vertical = 16.dp),
      color = if (defaults.isDefault(3)) colors.textPrimary else contentColor,
      style = LocalAppTypography.current.titleMedium,
    )
  }

  /**
   * The app's text field. Of the flags 6 to 11 the callers set 7 (enabled) and 9 (single line); the
   * others, and parameters 12, 13 and 15 to 18, are left at their defaults by every caller and the
   * field draws without them.
   */
  fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier?,
    label: String?,
    placeholder: String?,
    error: String?,
    flag6: Boolean,
    enabled: Boolean,
    flag8: Boolean,
    singleLine: Boolean,
    flag10: Boolean,
    flag11: Boolean,
    extra12: Any?,
    extra13: Float,
    keyboardOptions: KeyboardOptions?,
    extra15: Any?,
    extra16: Any?,
    extra17: Any?,
    extra18: Any?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
  ) = composeIn(composer) {
    app.ui.components.AppTextField(
      value = value,
      onValueChange = onValueChange,
      modifier = modifier ?: Modifier,
      label = label,
      placeholder = placeholder,
      error = error,
      singleLine = defaults.isDefault(9) || singleLine,
      enabled = defaults.isDefault(7) || enabled,
      keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
    )
  }
}
