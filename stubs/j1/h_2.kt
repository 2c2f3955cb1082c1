// Stands for androidx.compose.ui.text.input.FinishComposingTextCommand.
package j1

typealias h_2 = androidx.compose.ui.text.input.FinishComposingTextCommand
