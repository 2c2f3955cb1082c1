// Stands for androidx.compose.ui.state.ToggleableState.
package d1

typealias a_2 = androidx.compose.ui.state.ToggleableState
