// Stands for androidx.compose.ui.graphics.painter.Painter.
package F0

typealias b_2 = androidx.compose.ui.graphics.painter.Painter
