// Stands for androidx.compose.ui.graphics.ImageBitmap.
package A0

typealias g_2 = androidx.compose.ui.graphics.ImageBitmap
