// Stands for androidx.compose.material3.CheckboxColors.
package a0

typealias F_2 = androidx.compose.material3.CheckboxColors
