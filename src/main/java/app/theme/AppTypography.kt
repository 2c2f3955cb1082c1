/*
 * Builds every text style of the app through one private helper, so all of them share the family
 * and differ only in size, line height and weight, in sp. Many fields are aliases that hold the
 * same TextStyle instance as another field: title, titleText and cardTitle are all titleMedium, so
 * changing a step's numbers changes each of its aliases. @JvmField exposes them to Java as plain
 * fields.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/**
 * The app's text styles, all in one [family]. The scale runs from [display] (28/36) down to [labelSmall]
 * (11/14); the other names are the ones screens use for the same steps. Screens read it through
 * [LocalAppTypography].
 */
@Immutable
class AppTypography(@JvmField val family: FontFamily = FontFamily.Default) {
  /**
   * The family comes from the constructor, so an AppTypography built with another FontFamily
   * changes every style at once.
   */
  private fun style(size: Int, lineHeight: Int, weight: FontWeight) =
    TextStyle(fontFamily = family, fontSize = size.sp, lineHeight = lineHeight.sp, fontWeight = weight)

  @JvmField val display = style(28, 36, FontWeight.Bold)
  @JvmField val headline = style(24, 32, FontWeight.Bold)
  @JvmField val headlineMedium = style(22, 30, FontWeight.Bold)
  @JvmField val headlineSmall = style(20, 28, FontWeight.Bold)
  /**
   * Kotlin initialises these fields top to bottom, so an alias must stay below the style it names;
   * placed above it, it would read null.
   */
  @JvmField val heading = headlineSmall
  @JvmField val titleLarge = style(18, 28, FontWeight.Bold)
  @JvmField val sectionTitle = titleLarge
  @JvmField val titleMedium = style(16, 24, FontWeight.Bold)
  @JvmField val title = titleMedium
  @JvmField val titleText = titleMedium
  @JvmField val cardTitle = titleMedium
  @JvmField val titleSmall = style(14, 20, FontWeight.Bold)
  @JvmField val subtitle = style(14, 22, FontWeight.Medium)
  @JvmField val bodyLarge = style(16, 24, FontWeight.Normal)
  @JvmField val bodyMedium = style(14, 22, FontWeight.Normal)
  @JvmField val body = bodyMedium
  @JvmField val bodyText = bodyMedium
  /**
   * Same size as bodyMedium but SemiBold, so it is a style of its own, not an alias.
   */
  @JvmField val bodyStrong = style(14, 22, FontWeight.SemiBold)
  @JvmField val bodySmall = style(12, 18, FontWeight.Normal)
  @JvmField val caption = bodySmall
  @JvmField val captionBold = style(12, 18, FontWeight.Bold)
  @JvmField val labelLarge = style(14, 20, FontWeight.Medium)
  @JvmField val labelMedium = style(12, 16, FontWeight.Medium)
  @JvmField val label = labelMedium
  @JvmField val labelText = labelMedium
  @JvmField val labelSmall = style(11, 14, FontWeight.Medium)
  @JvmField val button = style(14, 20, FontWeight.SemiBold)
  @JvmField val buttonLabel = button

  // Names the Java screens read.
  @JvmField val bodyStyle = body
  @JvmField val textStyle = body
  @JvmField val captionStyle = caption
  @JvmField val titleStyle = title
  @JvmField val labelStyle = label
  /**
   * Copies body, so it keeps bodyMedium's 14/22 Normal and adds only the underline.
   */
  @JvmField val link = body.copy(textDecoration = TextDecoration.Underline)

  companion object {
    /** The text styles of the current composition. */
    val current: AppTypography
      // Outside any provider this is the default AppTypography() that LocalAppTypography's
      // staticCompositionLocalOf creates.
      @Composable @ReadOnlyComposable get() = LocalAppTypography.current
  }
}
