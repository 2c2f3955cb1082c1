package app.ui.compose

import androidx.compose.ui.graphics.vector.ImageVector

// The names screens of this package use for the app's icons and images.

typealias IconAssets = app.icons.IconAssets

typealias AssetRef = app.resources.AssetRef

/** An icon drawn with Icon (the ui.icons.IconSet ones). */
typealias IconPainter = ImageVector
