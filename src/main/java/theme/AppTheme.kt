package theme

import androidx.compose.runtime.staticCompositionLocalOf

// The names screens of this package use for the app's theme (app.theme, app.ui.theme).

typealias AppColors = app.theme.AppColors

typealias AppTypography = app.theme.AppTypography

typealias AppShapes = app.ui.theme.AppShapes

typealias AppColors2 = app.ui.theme.AppColors2

typealias ColorLocals = app.designsystem.ColorLocals

typealias TypographyLocals = app.designsystem.TypographyLocals

val LocalAppColors get() = app.theme.LocalAppColors

val LocalColors get() = app.theme.LocalAppColors

val LocalAppTypography get() = app.theme.LocalAppTypography

val LocalTypography get() = app.theme.LocalAppTypography

/** The text styles, read for their font family. */
val LocalAppFonts get() = app.theme.LocalAppTypography

val LocalAppShapes get() = app.ui.theme.LocalAppShapes

val LocalShapes get() = app.ui.theme.LocalAppShapes

@JvmField
val localTypography = app.theme.LocalAppTypography

/** The colours' local under the holder name some screens read it from. */
object ThemeLocals {
  @JvmField val colors = app.theme.LocalAppColors
}

/** The colours' local under the holder name the Java screens read it from. */
object AppThemeLocals {
  @JvmField val localAppColors = app.theme.LocalAppColors
}

/**
 * The colours, as the Java screens read them ([ColorsHolder]), under the facade name they read them from. The app has
 * one fixed palette, so the holder is made from it.
 */
object ColorsHolderKt {
  @JvmField val LocalColors = staticCompositionLocalOf { ColorsHolder(app.theme.AppColors()) }
}

/** The text styles, as the Java screens read them ([TextStyleHolder]), under the facade name they read them from. */
object TextStyleHolderKt {
  @JvmField val LocalTextStyles = staticCompositionLocalOf { TextStyleHolder(app.theme.AppTypography()) }
}
