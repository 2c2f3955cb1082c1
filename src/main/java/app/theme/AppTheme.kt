package app.theme

import androidx.compose.runtime.staticCompositionLocalOf

/** The app's colours for the composition; screens read `LocalAppColors.current`. */
@JvmField
val LocalAppColors = staticCompositionLocalOf { AppColors() }

/** The app's text styles for the composition; screens read `LocalAppTypography.current`. */
@JvmField
val LocalAppTypography = staticCompositionLocalOf { AppTypography() }

// The other names screens of this package use for the same theme.
typealias AppTheme = app.ui.theme.AppTheme

val LocalAppShapes get() = app.ui.theme.LocalAppShapes

val LocalPalette get() = LocalAppColors

typealias ColorLocals = app.designsystem.ColorLocals

typealias TypographyLocals = app.designsystem.TypographyLocals

typealias AppColors2 = app.ui.theme.AppColors2

/** [LocalAppColors] under the facade name the Java screens read it from. */
object AppColorsKt {
  @JvmField val LocalAppColors = app.theme.LocalAppColors
}

/** [LocalAppTypography] under the facade name the Java screens read it from. */
object AppTypographyKt {
  @JvmField val LocalAppTypography = app.theme.LocalAppTypography
}
