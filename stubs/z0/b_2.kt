// Stands for androidx.compose.ui.geometry.Rect.
package z0

typealias b_2 = androidx.compose.ui.geometry.Rect
