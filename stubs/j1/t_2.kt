// Stands for androidx.compose.ui.text.input.SetComposingTextCommand.
package j1

typealias t_2 = androidx.compose.ui.text.input.SetComposingTextCommand

/** `command.a`: SetComposingTextCommand.annotatedString */
val androidx.compose.ui.text.input.SetComposingTextCommand.a: androidx.compose.ui.text.AnnotatedString get() = annotatedString

/** `command.b`: SetComposingTextCommand.newCursorPosition */
val androidx.compose.ui.text.input.SetComposingTextCommand.b: Int get() = newCursorPosition
