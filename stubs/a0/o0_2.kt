// Stands for androidx.compose.material3.MenuItemColors.
package a0

typealias o0_2 = androidx.compose.material3.MenuItemColors
