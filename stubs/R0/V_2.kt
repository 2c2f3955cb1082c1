// Stands for androidx.compose.ui.layout.MeasureScope.
package R0

typealias V_2 = androidx.compose.ui.layout.MeasureScope
