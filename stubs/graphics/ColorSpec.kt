// Stands for androidx.compose.ui.graphics.Color under the name the decompiled Kotlin gives it (joined in app.theme).
package graphics

typealias ColorSpec = app.theme.ColorSpec
