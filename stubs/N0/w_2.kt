// Stands for androidx.compose.ui.input.pointer.PointerInputChange.
package N0

typealias w_2 = androidx.compose.ui.input.pointer.PointerInputChange
