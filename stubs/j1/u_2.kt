// Stands for androidx.compose.ui.text.input.SetSelectionCommand.
package j1

typealias u_2 = androidx.compose.ui.text.input.SetSelectionCommand
