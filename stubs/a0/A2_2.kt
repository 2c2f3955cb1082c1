// Stands for androidx.compose.material3.TextKt (Text, ProvideTextStyle; R8 dropped the always-default parameters, the $default mask keeps the
// library's numbering). Colors and text units as packed Longs; a Color is also taken for the text color.
package a0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

object A2_2 {
    /** ProvideTextStyle(value, content). */
    @JvmStatic
    fun a(value: TextStyle, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        A2_2Calls.a(value, content, composer, changed)

    /** Text(text, ...): autoSize, fontStyle, fontFamily and onTextLayout were always default. */
    @JvmStatic
    @JvmName("b")
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int
    ) = A2_2Calls.b(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, mask
    )

    /** [b] with the color as a Color. */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int
    ) = b(
        text, modifier, color.value.toLong(), fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask
    )

    /** Text(annotatedString, ...): autoSize, fontStyle, fontWeight, fontFamily and textDecoration were always default. */
    @JvmStatic
    @JvmName("c")
    fun c(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<*, *>?,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, mask: Int
    ) = A2_2Calls.c(
        text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
        inlineContent, onTextLayout, style, composer, changed, mask
    )
}
