// Stands for androidx.compose.material3.SheetValue.
package a0

typealias SheetValue = androidx.compose.material3.SheetValue
