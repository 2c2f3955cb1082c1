// Stands for androidx.compose.ui.text.input.ImeOptions.
package j1

typealias j_2 = androidx.compose.ui.text.input.ImeOptions
