// Stands for androidx.compose.ui.text.TextLayoutResult (mis-filed under app.lambdas).
package app.lambdas

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph

typealias N_2 = TextLayoutResult

/** `result.a`: TextLayoutResult.layoutInput */
val TextLayoutResult.a: TextLayoutInput get() = layoutInput

/** `input.a`: TextLayoutInput.text */
val TextLayoutInput.a: AnnotatedString get() = text

/** `result.i(start, end)`: TextLayoutResult.getPathForRange */
fun TextLayoutResult.i(start: Int, end: Int): Path = getPathForRange(start, end)

/** `result.b(offset)`: TextLayoutResult.getBoundingBox */
fun TextLayoutResult.b(offset: Int): Rect = getBoundingBox(offset)

/** `result.b`: TextLayoutResult.multiParagraph */
val TextLayoutResult.b: MultiParagraph get() = multiParagraph
