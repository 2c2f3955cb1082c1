// Stands for androidx.compose.ui.text.TextStyle (mis-filed by the decompiler under app.lambdas).
@file:JvmName("S_2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // TextUnit(Long) is an internal constructor

package app.lambdas

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

typealias S_2 = TextStyle

/**
 * `S_2.a(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textAlign, lineHeight, textIndent, mask)`:
 * TextStyle.copy-p1EtxEg$default. Colors and TextUnits come packed as Long; mask bits 0, 1, 2, 7 and 17 mark color,
 * fontSize, fontWeight, letterSpacing and lineHeight as left at the style's own value. The other arguments are never set
 * by a caller (their mask bits are always on), so they are not read.
 */
fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, unusedFontStyle: Any?, unusedFontFamily: Any?,
    letterSpacing: Long, unusedTextAlign: Int, lineHeight: Long, unusedTextIndent: Any?, mask: Int,
): TextStyle = copyStyle(style, color, fontSize, fontWeight, letterSpacing, lineHeight, mask)

/** The same with fontSize given as a TextUnit (`Z3.x_2.z(13)`, the sp value whose packed Long Java passes). */
fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: TextUnit, fontWeight: FontWeight?, unusedFontStyle: Any?, unusedFontFamily: Any?,
    letterSpacing: Long, unusedTextAlign: Int, lineHeight: Long, unusedTextIndent: Any?, mask: Int,
): TextStyle = copyStyle(style, color, fontSize.packedValue, fontWeight, letterSpacing, lineHeight, mask)

/** The same with fontSize and letterSpacing given as TextUnits (`Z3.x_2.z(14)`, `Z3.x_2.y(0.84)`). */
fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: TextUnit, fontWeight: FontWeight?, unusedFontStyle: Any?, unusedFontFamily: Any?,
    letterSpacing: TextUnit, unusedTextAlign: Int, lineHeight: Long, unusedTextIndent: Any?, mask: Int,
): TextStyle = copyStyle(style, color, fontSize.packedValue, fontWeight, letterSpacing.packedValue, lineHeight, mask)

/** The same as `S_2.a(...)` for Java callers: `app.lambdas.S_2.a(style, ...)`. */
fun a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, unusedFontStyle: Any?, unusedFontFamily: Any?,
    letterSpacing: Long, unusedTextAlign: Int, lineHeight: Long, unusedTextIndent: Any?, mask: Int,
): TextStyle = copyStyle(style, color, fontSize, fontWeight, letterSpacing, lineHeight, mask)

private fun copyStyle(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, lineHeight: Long, mask: Int) = style.copy(
    color = if (mask and 1 != 0) style.color else Color(color.toULong()),
    fontSize = if (mask and 2 != 0) style.fontSize else TextUnit(fontSize),
    fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight,
    letterSpacing = if (mask and 128 != 0) style.letterSpacing else TextUnit(letterSpacing),
    lineHeight = if (mask and 131072 != 0) style.lineHeight else TextUnit(lineHeight),
)
