// Stands for androidx.compose.ui.graphics.Brush.
package A0

typealias t_2 = androidx.compose.ui.graphics.Brush
