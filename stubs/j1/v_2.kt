// Stands for androidx.compose.ui.text.input.TextFieldValue.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // TextRange.packedValue is internal

package j1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

typealias v_2 = TextFieldValue

/** `value.a`: TextFieldValue.annotatedString */
val TextFieldValue.a: AnnotatedString get() = annotatedString

/** `value.b`: TextFieldValue.selection, packed */
val TextFieldValue.b: Long get() = selection.packedValue

/** `value.c`: TextFieldValue.composition */
val TextFieldValue.c: TextRange? get() = composition
