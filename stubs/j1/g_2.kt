// Stands for androidx.compose.ui.text.input.EditCommand.
package j1

typealias g_2 = androidx.compose.ui.text.input.EditCommand
