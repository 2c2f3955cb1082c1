// Stands for androidx.compose.ui.layout.MeasurePolicy.
package R0

typealias T_2 = androidx.compose.ui.layout.MeasurePolicy
