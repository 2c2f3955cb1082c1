// Stands for androidx.compose.ui.unit.Density; Java calls its shrunk members as statics of q1.c_2.
@file:JvmName("c_2")

package q1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

typealias c_2 = Density

/** `density.u(dp)`: Density.toPx-0680j_4 */
fun Density.u(dp: Float): Float = Dp(dp).toPx()

/** `density.N(dp)`: Density.roundToPx-0680j_4 */
fun Density.N(dp: Float): Int = Dp(dp).roundToPx()

/** `density.u(dp)` with an Int Dp literal: Density.toPx-0680j_4 */
fun Density.u(dp: Int): Float = Dp(dp.toFloat()).toPx()
