// Stands for androidx.compose.ui.text.input.DeleteAllCommand.
package j1

typealias d_2 = androidx.compose.ui.text.input.DeleteAllCommand
