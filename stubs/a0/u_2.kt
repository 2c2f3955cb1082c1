// Stands for androidx.compose.material3.ButtonColors.
package a0

typealias u_2 = androidx.compose.material3.ButtonColors
