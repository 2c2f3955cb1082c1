// Stands for androidx.compose.foundation.layout.LayoutWeightElement (RowScope/ColumnScope.weight), built by the library class itself.
@file:JvmName("LayoutWeightElementKt")
package C

import androidx.compose.ui.Modifier

fun n0_2(weight: Float, fill: Boolean): Modifier = ComposerCalls.weight(weight, fill)

/** RowScope.weight(weight, fill) on [modifier] (the library's RowScopeInstance). */
fun rowWeight(modifier: Modifier?, weight: Float, fill: Boolean): Modifier = ComposerCalls.rowWeight(modifier, weight, fill)
