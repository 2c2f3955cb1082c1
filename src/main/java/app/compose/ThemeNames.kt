package app.compose

// The names screens of this package use for the app's theme (app.theme).

typealias AppColors = app.theme.AppColors

typealias AppTypography = app.theme.AppTypography

/** [app.theme.LocalAppColors] under the facade name the compiled screens read it from. */
object AppColorsKt {
  @JvmField val LocalAppColors = app.theme.LocalAppColors
}

/** [app.theme.LocalAppTypography] under the facade name the compiled screens read it from. */
object AppTypographyKt {
  @JvmField val LocalAppTypography = app.theme.LocalAppTypography
}
