// Stands for androidx.compose.foundation.shape.RoundedCornerShapeKt: RoundedCornerShape(percent) and
// RoundedCornerShape(size) with the size in dp, as the decompiled screens call them.
package app.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object CornerShapes {
    /** RoundedCornerShape(percent) */
    @JvmStatic
    fun percent(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

    /** RoundedCornerShape(size.dp) */
    @JvmStatic
    fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
