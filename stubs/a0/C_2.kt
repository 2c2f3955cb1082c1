// Stands for androidx.compose.material3.CardColors.
package a0

typealias C_2 = androidx.compose.material3.CardColors
