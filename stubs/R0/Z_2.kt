// Stands for androidx.compose.ui.layout.ContentScale.
package R0

typealias Z_2 = androidx.compose.ui.layout.ContentScale
