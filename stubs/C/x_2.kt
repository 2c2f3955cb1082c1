// Stands for androidx.compose.foundation.layout.ColumnMeasurePolicy (internal; joined to its public type, androidx.compose.ui.layout.MeasurePolicy).
package C

typealias x_2 = androidx.compose.ui.layout.MeasurePolicy
