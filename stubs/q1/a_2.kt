// Stands for androidx.compose.ui.unit.Constraints (boxed value class; decompiled code passes the packed Long).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // Constraints.value is @PublishedApi internal

package q1

import androidx.compose.ui.unit.Constraints

typealias a_2 = Constraints

/** `constraints.a`: the packed value */
val Constraints.a: Long get() = value

/** `a_2.h(value)`: Constraints.getMaxWidth-impl */
fun Constraints.Companion.h(value: Long): Int = Constraints(value).maxWidth

/** `a_2.g(value)`: Constraints.getMaxHeight-impl */
fun Constraints.Companion.g(value: Long): Int = Constraints(value).maxHeight

/** `a_2.a(value, minWidth, maxWidth, minHeight, maxHeight, mask)`: Constraints.copy-Zbe2FdA$default */
fun Constraints.Companion.a(value: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
    val c = Constraints(value)
    return c.copy(
        minWidth = if (mask and 1 != 0) c.minWidth else minWidth,
        maxWidth = if (mask and 2 != 0) c.maxWidth else maxWidth,
        minHeight = if (mask and 4 != 0) c.minHeight else minHeight,
        maxHeight = if (mask and 8 != 0) c.maxHeight else maxHeight,
    ).value
}
