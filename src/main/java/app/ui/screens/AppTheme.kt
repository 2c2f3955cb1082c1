package app.ui.screens

// The theme's locals under the facade names the Java screens of this package read them from.

@JvmField
val LocalAppTypography = app.theme.LocalAppTypography

/** The shapes' local under the holder name the Java screens read it from. */
object AppSpacing {
  @JvmField val LocalAppShapes = app.ui.theme.LocalAppShapes
}
