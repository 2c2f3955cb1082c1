// Stands for androidx.compose.ui.text.input.DeleteSurroundingTextCommand.
package j1

typealias e_2 = androidx.compose.ui.text.input.DeleteSurroundingTextCommand
