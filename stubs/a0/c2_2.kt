// Stands for androidx.compose.material3.SheetValue.
package a0

typealias c2_2 = androidx.compose.material3.SheetValue
