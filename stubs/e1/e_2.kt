// Stands for androidx.compose.ui.text.AnnotatedString.Range.
package e1

import androidx.compose.ui.text.AnnotatedString

typealias e_2<T> = AnnotatedString.Range<T>

/** `range.a`: AnnotatedString.Range.item */
val <T> AnnotatedString.Range<T>.a: T get() = item
