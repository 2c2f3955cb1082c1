// Stands for androidx.compose.ui.text.input.SetComposingRegionCommand.
package j1

typealias s_2 = androidx.compose.ui.text.input.SetComposingRegionCommand
