// Stands for androidx.compose.ui.Modifier.
package t0

typealias q_2 = androidx.compose.ui.Modifier
