package app.icons

// The names screens of this package use for the app's icons (app.ui.icons).

typealias AppIcons = app.ui.icons.AppIcons
