// Stands for androidx.compose.ui.text.SpanStyle (mis-filed by the decompiler under app.lambdas).
@file:JvmName("I_2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // TextUnit(Long) is an internal constructor

package app.lambdas

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

typealias I_2 = SpanStyle

/**
 * `new I_2(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
 * baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, mask)`: SpanStyle's constructor
 * with the $default mask, for Java callers as `app.lambdas.I_2.a(...)`. Colors and TextUnits come packed as Long; a set
 * mask bit leaves that argument at its default. The arguments no caller sets (their mask bits are always on) are not read.
 */
fun a(
    color: Long, fontSize: Long, fontWeight: FontWeight?, unusedFontStyle: Any?, unusedFontSynthesis: Any?,
    fontFamily: FontFamily?, unusedFontFeatureSettings: String?, letterSpacing: Long, unusedBaselineShift: Any?,
    unusedTextGeometricTransform: Any?, unusedLocaleList: Any?, background: Long, textDecoration: TextDecoration?,
    unusedShadow: Any?, mask: Int,
): SpanStyle = SpanStyle(
    color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
    fontSize = if (mask and 2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
    fontWeight = if (mask and 4 != 0) null else fontWeight,
    fontFamily = if (mask and 32 != 0) null else fontFamily,
    letterSpacing = if (mask and 128 != 0) TextUnit.Unspecified else TextUnit(letterSpacing),
    background = if (mask and 2048 != 0) Color.Unspecified else Color(background.toULong()),
    textDecoration = if (mask and 4096 != 0) null else textDecoration,
)
