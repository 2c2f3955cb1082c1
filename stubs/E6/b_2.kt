// Stands for a static bag R8 merged from several libraries; members under their shrunk names, each forwarding to
// the real function (y: kotlinx.serialization.builtins nullable; M: compose-ui-text's internal synthesizeTypeface).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package E6

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.synthesizeTypeface

object b_2 {
    /** KSerializer.nullable, for a serializer of any type */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun y(serializer: KSerializer<*>): KSerializer<Any?> = (serializer as KSerializer<Any>).nullable

    /** FontSynthesis(synthesis).synthesizeTypeface(typeface, font, weight, FontStyle(style)) */
    @JvmStatic
    fun M(synthesis: Int, typeface: Any, font: Font, weight: FontWeight, style: Int): Any =
        FontSynthesis(synthesis).synthesizeTypeface(typeface, font, weight, FontStyle(style))
}
