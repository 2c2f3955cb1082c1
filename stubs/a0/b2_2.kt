// Stands for androidx.compose.material3.SheetState.
package a0

typealias b2_2 = androidx.compose.material3.SheetState
