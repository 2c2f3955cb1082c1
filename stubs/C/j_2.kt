// Stands for androidx.compose.foundation.layout.Arrangement (Dp arguments as plain Float).
package C

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

object j_2 {
    /** Arrangement.Start. */
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    /** Arrangement.Top. */
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    /** Arrangement.SpaceBetween. */
    @JvmField
    val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    /** spacedBy(space). */
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

    /**
     * spacedBy(space, alignment) for rows; R8 folded the constant alignment into the method. Inferred
     * as Alignment.CenterHorizontally (the one constant the shrunk code does not show).
     */
    @JvmStatic
    fun h(space: Float): Arrangement.Horizontal = Arrangement.spacedBy(Dp(space), Alignment.CenterHorizontally)

    /** spacedBy(space, alignment) for columns, alignment folded in by R8; inferred as Alignment.CenterVertically. */
    @JvmStatic
    fun i(space: Float): Arrangement.Vertical = Arrangement.spacedBy(Dp(space), Alignment.CenterVertically)

    /** [g] for a whole-number space. */
    @JvmStatic
    fun g(space: Int): Arrangement.HorizontalOrVertical = g(space.toFloat())

    /** [h] for a whole-number space. */
    @JvmStatic
    fun h(space: Int): Arrangement.Horizontal = h(space.toFloat())

    /** [i] for a whole-number space. */
    @JvmStatic
    fun i(space: Int): Arrangement.Vertical = i(space.toFloat())
}
