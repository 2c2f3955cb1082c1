// Stands for androidx.compose.ui.semantics.ScrollAxisRange.
package b1

typealias k = androidx.compose.ui.semantics.ScrollAxisRange
