// Stands for androidx.compose.ui.text.input.CommitTextCommand.
package j1

typealias a_2 = androidx.compose.ui.text.input.CommitTextCommand

/** `command.a`: CommitTextCommand.annotatedString */
val androidx.compose.ui.text.input.CommitTextCommand.a: androidx.compose.ui.text.AnnotatedString get() = annotatedString

/** `command.b`: CommitTextCommand.newCursorPosition */
val androidx.compose.ui.text.input.CommitTextCommand.b: Int get() = newCursorPosition
