// Stands for androidx.compose.ui.unit.Dp (boxed value class; decompiled code passes the Float value).
package q1

import androidx.compose.ui.unit.Dp

typealias f_2 = Dp

/** `dp.a`: Dp.value */
val Dp.a: Float get() = value

/** `f_2.a(a, b)`: Dp.compareTo-0680j_4 */
fun Dp.Companion.a(a: Float, b: Float): Int = Dp(a).compareTo(Dp(b))

/** `f_2.b(a, b)`: Dp.equals-impl0 */
fun Dp.Companion.b(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
