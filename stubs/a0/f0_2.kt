// Stands for androidx.compose.material3.IconButtonColors.
package a0

typealias f0_2 = androidx.compose.material3.IconButtonColors
