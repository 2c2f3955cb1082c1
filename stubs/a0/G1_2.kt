// Stands for androidx.compose.material3.ProgressIndicatorKt (CircularProgressIndicator); colors as a Color or packed Long, Dp as Float.
package a0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object G1_2 {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize). */
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, mask: Int) =
        G1_2Calls.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, mask)

    /** [a] with a whole-number stroke width. */
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, strokeWidth: Int, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, mask: Int) =
        a(modifier, color, strokeWidth.toFloat(), trackColor, strokeCap, gapSize, composer, changed, mask)

    /** [a] with the color as a Color. */
    @JvmStatic
    fun a(modifier: Modifier?, color: Color, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, mask: Int) =
        a(modifier, color.value.toLong(), strokeWidth, trackColor, strokeCap, gapSize, composer, changed, mask)
}
