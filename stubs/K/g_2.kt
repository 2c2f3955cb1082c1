// Stands for androidx.compose.foundation.shape.RoundedCornerShapeKt (Dp arguments as plain Float).
package K

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object g_2 {
    /** CircleShape. */
    @JvmField
    val a: RoundedCornerShape = CircleShape

    /** CircleShape, read through a call. */
    @JvmStatic
    fun a(): RoundedCornerShape = CircleShape

    /** RoundedCornerShape(size). */
    @JvmStatic
    fun b(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    /** RoundedCornerShape(size.dp) for a whole-number size. */
    @JvmStatic
    fun b(size: Int): RoundedCornerShape = b(size.toFloat())
}
