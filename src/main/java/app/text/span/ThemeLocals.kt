package app.text.span

// The app's text styles under the names screens of this package use (app.theme).

typealias AppTypography = app.theme.AppTypography

val LocalAppTypography get() = app.theme.LocalAppTypography
