// Stands for androidx.compose.ui.text.input.TextInputService.
package j1

typealias w_2 = androidx.compose.ui.text.input.TextInputService
