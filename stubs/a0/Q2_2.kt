// Stands for androidx.compose.material3.Typography.
package a0

typealias Q2_2 = androidx.compose.material3.Typography
