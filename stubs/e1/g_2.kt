// Stands for androidx.compose.ui.text.AnnotatedString.
package e1

import androidx.compose.ui.text.AnnotatedString

typealias g_2 = AnnotatedString

/** `string.b`: AnnotatedString.text */
val AnnotatedString.b: String get() = text
