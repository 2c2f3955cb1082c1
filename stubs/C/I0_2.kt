// Stands for androidx.compose.foundation.layout.RowMeasurePolicy (internal; joined to its public type, androidx.compose.ui.layout.MeasurePolicy).
package C

typealias I0_2 = androidx.compose.ui.layout.MeasurePolicy
