package theme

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

/** The colours' local under the facade name the Java screens read it from. */
object ColorsHolderKt {
  @JvmField val LocalColors = app.theme.LocalAppColors
}

/** The text styles' local under the facade name the Java screens read it from. */
object TextStyleHolderKt {
  @JvmField val LocalTextStyles = app.theme.LocalAppTypography
}
