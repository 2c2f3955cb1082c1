// Stands for androidx.compose.ui.Alignment.Horizontal.
package t0

typealias g_2 = androidx.compose.ui.Alignment.Horizontal
