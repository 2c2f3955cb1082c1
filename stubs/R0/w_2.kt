// Stands for androidx.compose.ui.layout.LayoutCoordinates.
package R0

typealias w_2 = androidx.compose.ui.layout.LayoutCoordinates
