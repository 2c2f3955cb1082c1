// Stands for androidx.compose.ui.input.key.KeyEvent.
package K0

typealias b_2 = androidx.compose.ui.input.key.KeyEvent
