// Stands for androidx.compose.ui.graphics.ColorKt and Paint() under the name the decompiled Kotlin gives it (joined in app.theme).
package graphics

typealias Colors = app.theme.Colors
