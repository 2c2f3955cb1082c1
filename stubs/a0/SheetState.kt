// Stands for androidx.compose.material3.SheetState.
package a0

typealias SheetState = androidx.compose.material3.SheetState
