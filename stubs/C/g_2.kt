// Stands for androidx.compose.foundation.layout.Arrangement.Horizontal.
@file:JvmName("ArrangementHorizontalKt")
package C

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

typealias g_2 = Arrangement.Horizontal

/** spacing, as the Dp's Float value. */
fun Arrangement.Horizontal.a(): Float = spacing.value

/** arrange(totalSize, sizes, layoutDirection, outPositions) in [density]. */
fun Arrangement.Horizontal.b(density: Density, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
    with(this) { density.arrange(totalSize, sizes, layoutDirection, outPositions) }
