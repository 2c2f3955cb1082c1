// Stands for androidx.compose.ui.focus.FocusState.
package y0

typealias w_2 = androidx.compose.ui.focus.FocusState
