// Stands for androidx.compose.ui.geometry.Offset (boxed value class) with its static impl members on the packed value.
package z0

import androidx.compose.ui.geometry.Offset

typealias a_2 = Offset

/** `offset.a`: Offset.packedValue */
val Offset.a: Long get() = packedValue

/** `a_2.f(operand, offset)`: Offset.times-tuRUvjQ */
fun Offset.Companion.f(operand: Float, offset: Long): Long = (Offset(offset) * operand).packedValue

/** `a_2.a(value, mask, offset)`: Offset.copy-dBAh8RU$default; mask 1 keeps x (sets y), mask 2 keeps y (sets x) */
fun Offset.Companion.a(value: Float, mask: Int, offset: Long): Long {
    val o = Offset(offset)
    return o.copy(x = if (mask and 1 != 0) o.x else value, y = if (mask and 2 != 0) o.y else value).packedValue
}

/** `a_2.e(a, b)`: Offset.plus-MK-Hz9U */
fun Offset.Companion.e(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue

/** `a_2.d(a, b)`: Offset.minus-MK-Hz9U */
fun Offset.Companion.d(a: Long, b: Long): Long = (Offset(a) - Offset(b)).packedValue

/** `a_2.c(offset)`: Offset.getDistance-impl */
fun Offset.Companion.c(offset: Long): Float = Offset(offset).getDistance()
