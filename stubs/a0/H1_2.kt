// Stands for androidx.compose.material3.RadioButtonColors.
package a0

typealias H1_2 = androidx.compose.material3.RadioButtonColors
