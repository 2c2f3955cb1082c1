// Stands for androidx.compose.ui.text.font.FontWeight (R8 kept W400 as `b`, W500 as `c` and the named weights from `e` on).
package i1

import androidx.compose.ui.text.font.FontWeight

typealias v_2 = FontWeight

/** `weight.a`: FontWeight.weight */
val FontWeight.a: Int get() = weight

/** `weight.a(other)`: FontWeight.compareTo */
fun FontWeight.a(other: FontWeight): Int = compareTo(other)

/** FontWeight.W400 */
val FontWeight.Companion.b: FontWeight get() = W400

/** FontWeight.W500 */
val FontWeight.Companion.c: FontWeight get() = W500

/** FontWeight.ExtraLight */
val FontWeight.Companion.e: FontWeight get() = ExtraLight

/** FontWeight.Light */
val FontWeight.Companion.f: FontWeight get() = Light

/** FontWeight.Normal */
val FontWeight.Companion.g: FontWeight get() = Normal

/** FontWeight.Medium */
val FontWeight.Companion.h: FontWeight get() = Medium

/** FontWeight.SemiBold */
val FontWeight.Companion.i: FontWeight get() = SemiBold

/** FontWeight.Bold */
val FontWeight.Companion.j: FontWeight get() = Bold

/** FontWeight.ExtraBold */
val FontWeight.Companion.k: FontWeight get() = ExtraBold

/** FontWeight.Black */
val FontWeight.Companion.l: FontWeight get() = Black
