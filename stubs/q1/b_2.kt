// Stands for androidx.compose.ui.unit.ConstraintsKt.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // Constraints.value is @PublishedApi internal

package q1

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.offset

object b_2 {
    /** Constraints.offset(horizontal, vertical) (offset-NN6Ew-U), packed */
    @JvmStatic fun i(horizontal: Int, vertical: Int, constraints: Long): Long = Constraints(constraints).offset(horizontal, vertical).value

    /** Constraints.constrainHeight(height) (constrainHeight-K40F9xA) */
    @JvmStatic fun f(height: Int, constraints: Long): Int = Constraints(constraints).constrainHeight(height)
}
