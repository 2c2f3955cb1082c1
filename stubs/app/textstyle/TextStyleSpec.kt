// Stands for androidx.compose.ui.text.TextStyle: its copy (TextStyle.copy-p1EtxEg$default) as the decompiled screens call it.
package app.textstyle

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.lambdas.a as copyStyle

object TextStyleSpec {
    /** The same as `app.lambdas.S_2.a(...)`: a copy of [style] with the arguments its [mask] marks as given. */
    @JvmStatic
    fun copyWith(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontFamily: Any?,
        letterSpacing: Long, textAlign: Int, lineHeight: Long, textIndent: Any?, mask: Int,
    ): TextStyle = copyStyle(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textAlign, lineHeight, textIndent, mask)
}
