// Stands for androidx.compose.material3.CardElevation.
package a0

typealias D_2 = androidx.compose.material3.CardElevation
