package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.luminance

/**
 * One hue of the palette in the tones the screens use: [main] for filled controls, [container] for tinted
 * backgrounds with [content] text on them, [onMain] for text on [main].
 */
@Immutable
class ColorTone(@get:JvmName("getMain") val main: Color) {
  @get:JvmName("getLight") val light: Color = lerp(main, Color.White, 0.35f)
  @get:JvmName("getDark") val dark: Color = lerp(main, Color.Black, 0.25f)
  @get:JvmName("getBase") val base: Color = main
  val strong: Color = dark
  val soft: Color = lerp(main, Color.White, 0.75f)
  val variant: Color = lerp(main, Color.White, 0.2f)
  val highlight: Color = lerp(main, Color.White, 0.9f)
  val container: Color = lerp(main, Color.White, 0.85f)

  // Text on a container or soft tint: a darker shade of the hue, so it stays readable on the light tints.
  @get:JvmName("getContent") val content: Color = lerp(main, Color.Black, 0.45f)
  val onContainer: Color = content

  // Text on the filled hue: white on dark hues, near-black on light ones.
  val onMain: Color = if (main.luminance() > 0.55f) Color(0xFF1F2430) else Color.White
  val border: Color = lerp(main, Color.White, 0.55f)
  val outline: Color = border
  val surface: Color = container
  val background: Color = soft
  @get:JvmName("getPrimary") val primary: Color = main
  @get:JvmName("getSecondary") val secondary: Color = light
  @get:JvmName("getTertiary") val tertiary: Color = soft
  @get:JvmName("getIcon") val icon: Color = main
  @get:JvmName("getText") val text: Color = content
  val indicator: Color = main
  val accent: Color = main
  val glow: Color = main.copy(alpha = 0.35f)
}

/** Colours of the subscription badges. */
@Immutable
class BadgeColors(
  val containerSubs: Color,
  val containerSubsHighlight: Color,
  val borderBlue: Color,
)

/** Text and icon colours on the app's surfaces. */
@Immutable
class ContentColors(
  val primary: Color,
  val secondary: Color,
  val onSurface: Color,
)

/** Colours of status messages. */
@Immutable
class FeedbackColors(
  val error: Color,
)

/** The few colours of the older screens that read them by their palette name. */
@Immutable
class AppPalette(
  @get:JvmName("getPrimary") val primary: Color,
  val textPrimary: Color,
  val textSecondary: Color,
  val cardBackground: Color,
  @get:JvmName("getPaletteSurface") val paletteSurface: Color,
) {
  @get:JvmName("getPrimaryText") val primaryText: Color = textPrimary
  @get:JvmName("getPaletteText") val paletteText: Color = textPrimary
}

/** The border colour under the name some screens read it by. */
@Immutable
class BorderColors(@get:JvmName("getBorderColor") val borderColor: Color)

/** The accent colour under the name some screens read it by. */
@Immutable
class AccentColors(@get:JvmName("getAccent") val accent: Color)

/**
 * The app's colours: the light palette, or the dark one when [dark] (the theme setting); the hues are [ColorTone]s
 * and the same in both, the rest single colours. Screens read it through [LocalAppColors].
 */
@Immutable
class AppColors(private val dark: Boolean = false) {
  /** The [light] colour, or [night] in the dark palette. */
  private fun shade(light: Long, night: Long) = Color(if (dark) night else light)

  val primary = ColorTone(Color(0xFF4F6BED))
  val secondary = ColorTone(Color(0xFF2BA99B))
  val tertiary = ColorTone(Color(0xFFE9A23B))
  val accent = ColorTone(Color(0xFF8A63E8))
  val brand = ColorTone(Color(0xFF4F6BED))
  val success = ColorTone(Color(0xFF2E9E5B))
  val error = ColorTone(Color(0xFFD64545))
  val warning = ColorTone(Color(0xFFE8961E))
  val info = ColorTone(Color(0xFF2F80ED))
  val danger = ColorTone(Color(0xFFD64545))
  val neutral = ColorTone(Color(0xFF8A94A6))
  val highlight = ColorTone(Color(0xFFF5B83D))
  val positive = ColorTone(Color(0xFF2E9E5B))
  val resume = ColorTone(Color(0xFF4F6BED))
  val notice = ColorTone(Color(0xFFE8961E))
  val emergency = ColorTone(Color(0xFFE53935))
  val caution = ColorTone(Color(0xFFE8961E))
  val incoming = ColorTone(Color(0xFF8A94A6))
  val button = ColorTone(Color(0xFF4F6BED))

  // Day states of a package calendar.
  val done = ColorTone(Color(0xFF2E9E5B))
  val frozen = ColorTone(Color(0xFF4FB3E0))
  val today = ColorTone(Color(0xFF4F6BED))
  val streak = ColorTone(Color(0xFFF07B2E))
  val missed = shade(0xFFD9DDE5, 0xFF3A404D)

  @get:JvmName("getTextPrimary") val textPrimary = shade(0xFF1F2430, 0xFFE6E9F0)
  @get:JvmName("getTextSecondary") val textSecondary = shade(0xFF5A6275, 0xFFAEB5C4)
  @get:JvmName("getTextMuted") val textMuted = Color(0xFF8A92A3)
  val textTertiary = Color(0xFF8A92A3)
  val textHint = shade(0xFF9AA1B0, 0xFF6F7788)
  val textDisabled = shade(0xFFB8BECB, 0xFF525969)
  val textTitle = textPrimary
  val textBody = textSecondary
  val textEmphasis = shade(0xFF111520, 0xFFF5F7FA)
  val textStrong = textEmphasis
  val textSubtle = textMuted
  @get:JvmName("getTitleText") val titleText = textPrimary
  val title = textPrimary
  @get:JvmName("getText") val text = textPrimary
  @get:JvmName("getBodyText") val bodyText = textSecondary
  @get:JvmName("getSecondaryText") val secondaryText = textSecondary
  @get:JvmName("getTextColor") val textColor = textPrimary
  val mutedText = textMuted
  val accentText = accent.content
  @get:JvmName("getAccentColor") val accentColor = accent.main
  val placeholder = textHint
  val inputText = textPrimary
  val onPrimary = primary.onMain
  val onPrimaryContainer = primary.onContainer
  val onBrand = brand.onMain
  val onButton = button.onMain
  val onError = error.onMain
  val onSurface = textPrimary
  val onSurfaceVariant = textSecondary
  val selectedContent = primary.main
  val unselectedContent = textMuted

  @get:JvmName("getSurface") val surface = shade(0xFFFFFFFF, 0xFF1E222B)
  val surfaceVariant = shade(0xFFF1F3F8, 0xFF272C36)
  val surfaceMuted = shade(0xFFF6F7FA, 0xFF232833)
  @get:JvmName("getGray100") val gray100 = surfaceMuted
  @get:JvmName("getBackground") val background = shade(0xFFF7F8FC, 0xFF14171D)
  val sheetBackground = shade(0xFFFFFFFF, 0xFF1E222B)
  val card = shade(0xFFFFFFFF, 0xFF1E222B)
  @get:JvmName("getCardBackground") val cardBackground = shade(0xFFFFFFFF, 0xFF1E222B)
  @get:JvmName("getCardBorder") val cardBorder = shade(0xFFE4E7EE, 0xFF2F3542)
  val inputBackground = shade(0xFFF4F6FA, 0xFF232833)
  val tagBackground = shade(0xFFEEF1FB, 0xFF262B38)
  val tabBarBackground = shade(0xFFFFFFFF, 0xFF1E222B)
  val bottomBarBackground = shade(0xFFFFFFFF, 0xFF1E222B)
  val buttonSecondary = shade(0xFFE9ECF3, 0xFF2A2F3A)
  val outline = shade(0xFFDDE1EA, 0xFF3A4150)
  val outlineVariant = shade(0xFFECEFF4, 0xFF2C3240)
  val border = shade(0xFFE2E6EE, 0xFF333A47)
  val borderStrong = shade(0xFFC5CCD8, 0xFF4A5263)
  val inputBorder = border
  val controlBorder = borderStrong
  val divider = shade(0xFFE9ECF2, 0xFF2A303B)
  val iconMuted = textMuted
  val iconTint = textSecondary
  val iconPrimary = primary.main
  val disabled = shade(0xFFC9CED8, 0xFF454C5A)
  @get:JvmName("getMuted") val muted = textMuted
  val switchThumb = Color.White
  val darkGray900 = Color(0xFF1B1E26)
  val gradientEnd = primary.light
  val trackColor = outlineVariant

  val badge = BadgeColors(
    containerSubs = Color(0xFFFFF4DC),
    containerSubsHighlight = Color(0xFFF5B83D),
    borderBlue = info.border,
  )
  val content = ContentColors(primary = textPrimary, secondary = textSecondary, onSurface = textPrimary)
  val feedback = FeedbackColors(error = error.main)
  val status = feedback
  val palette = AppPalette(
    primary = primary.main,
    textPrimary = textPrimary,
    textSecondary = textSecondary,
    cardBackground = cardBackground,
    paletteSurface = surface,
  )
  val borders = BorderColors(borderColor = border)
  val colors = AccentColors(accent = accent.main)

  /** The same colours as a material3 scheme, for the material components. */
  val scheme: ColorScheme = (if (dark) darkColorScheme() else lightColorScheme()).copy(
    primary = primary.main,
    onPrimary = primary.onMain,
    primaryContainer = primary.container,
    onPrimaryContainer = primary.onContainer,
    secondary = secondary.main,
    onSecondary = secondary.onMain,
    secondaryContainer = secondary.container,
    onSecondaryContainer = secondary.onContainer,
    tertiary = tertiary.main,
    onTertiary = tertiary.onMain,
    tertiaryContainer = tertiary.container,
    onTertiaryContainer = tertiary.onContainer,
    background = background,
    onBackground = textPrimary,
    surface = surface,
    onSurface = textPrimary,
    surfaceVariant = surfaceVariant,
    onSurfaceVariant = textSecondary,
    outline = outline,
    outlineVariant = outlineVariant,
    error = error.main,
    onError = error.onMain,
  )

  companion object {
    /** The colours of the current composition. */
    val current: AppColors
      @Composable @ReadOnlyComposable get() = LocalAppColors.current
  }
}
