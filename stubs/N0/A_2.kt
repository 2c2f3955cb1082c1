// Stands for androidx.compose.ui.input.pointer.PointerInputScope.
package N0

typealias A_2 = androidx.compose.ui.input.pointer.PointerInputScope
