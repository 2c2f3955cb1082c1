// Stands for androidx.compose.ui.unit.TextUnit (boxed value class).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // TextUnit.packedValue is internal

package q1

import androidx.compose.ui.unit.TextUnit

typealias o_2 = TextUnit

/** `o_2.box-impl(long)`: the TextUnit of a packed value. */
fun boxTextUnit(value: Long): TextUnit = TextUnit(value)

/** `o_2.c`: TextUnit.Unspecified, packed */
val TextUnit.Companion.c: Long get() = Unspecified.packedValue
