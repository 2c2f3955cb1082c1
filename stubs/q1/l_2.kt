// Stands for androidx.compose.ui.unit.IntSize (boxed value class).
package q1

import androidx.compose.ui.unit.IntSize

typealias l_2 = IntSize

/** `size.a`: IntSize.packedValue */
val IntSize.a: Long get() = packedValue

/** `l_2.a(a, b)`: IntSize.equals-impl0 */
fun IntSize.Companion.a(a: Long, b: Long): Boolean = a == b
