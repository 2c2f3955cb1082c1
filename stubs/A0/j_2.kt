// Stands for androidx.compose.ui.graphics.Path (R8 merged the interface with its only implementation, AndroidPath).
package A0

typealias j_2 = androidx.compose.ui.graphics.Path
