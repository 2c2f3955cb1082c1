// Stands for androidx.compose.ui.graphics.ShaderBrush.
package A0

typealias T_2 = androidx.compose.ui.graphics.ShaderBrush
