// Stands for androidx.compose.ui.Modifier.
package t0

typealias q_2 = androidx.compose.ui.Modifier

/** `modifier.d(other)`: Modifier.then (shrunk name of the interface member). */
fun androidx.compose.ui.Modifier.d(other: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = then(other)
