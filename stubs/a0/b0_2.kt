// Stands for androidx.compose.material3.DrawerState.
package a0

typealias b0_2 = androidx.compose.material3.DrawerState
