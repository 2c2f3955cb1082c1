package app.ui

// The app's theme under the names screens of this package use (app.theme).

typealias AppColors = app.theme.AppColors

val LocalAppColors get() = app.theme.LocalAppColors

val LocalAppTypography get() = app.theme.LocalAppTypography
