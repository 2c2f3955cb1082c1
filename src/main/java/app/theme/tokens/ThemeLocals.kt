package app.theme.tokens

// The app's theme under the names screens of this package use (app.theme, app.ui.theme).

val LocalAppColors get() = app.theme.LocalAppColors

val LocalAppTypography get() = app.theme.LocalAppTypography

val LocalAppShapes get() = app.ui.theme.LocalAppShapes
