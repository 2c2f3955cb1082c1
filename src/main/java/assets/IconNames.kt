package assets

// The names screens of this package use for the app's images (app.icons).

typealias IconAssets = app.icons.IconAssets
