// Stands for androidx.compose.material3.DrawerValue.
package a0

typealias c0_2 = androidx.compose.material3.DrawerValue
