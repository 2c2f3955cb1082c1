// Stands for androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand.
package j1

typealias f_2 = androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
