// Stands for androidx.compose.ui.input.pointer.HistoricalChange.
package N0

typealias c_2 = androidx.compose.ui.input.pointer.HistoricalChange
