// Stands for androidx.compose.ui.text.input.TextInputSession.
package j1

typealias A_2 = androidx.compose.ui.text.input.TextInputSession
