package app.text

// The app's theme under the names screens of this package use (app.theme).

val LocalAppColors get() = app.theme.LocalAppColors

val LocalAppTypography get() = app.theme.LocalAppTypography
