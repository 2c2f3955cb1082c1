// Stands for androidx.compose.ui.graphics.vector.ImageVector.
package G0

typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
