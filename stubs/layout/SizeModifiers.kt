// Stands for androidx.compose.foundation.layout.SizeKt (+ RowScope.weight), under the invented name the code uses; Dp as Float.
package layout

import androidx.compose.ui.Modifier

object SizeModifiers {
    /** Modifier.fillMaxSize(). */
    @JvmField
    val fillMaxSize: Modifier = C.N0_2.c

    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier?, fraction: Float): Modifier = C.N0_2.d(modifier, fraction)

    /** size(dp). */
    @JvmStatic
    fun withSize(modifier: Modifier?, size: Float): Modifier = C.N0_2.j(modifier, size)

    /** width(dp). */
    @JvmStatic
    fun withWidth(modifier: Modifier?, width: Float): Modifier = C.N0_2.n(modifier, width)

    /** weight(weight) in a Row/Column. */
    @JvmStatic
    fun weighted(modifier: Modifier?, weight: Float): Modifier = C.rowWeight(modifier, weight, true)
}
