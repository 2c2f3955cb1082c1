// Stands for androidx.compose.ui.input.pointer.PointerEventPass.
package N0

typealias o_2 = androidx.compose.ui.input.pointer.PointerEventPass
