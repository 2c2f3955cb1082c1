// Stands for androidx.compose.material3.SurfaceKt (Surface; border was always null); colors as a Color or packed Long, Dp as Float.
package a0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object q2_2 {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content). */
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Function2<*, *, *>, composer: Composer, changed: Int, mask: Int
    ) = q2_2Calls.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, composer, changed, mask)

    /** [a] with the color as a Color. */
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Color, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Function2<*, *, *>, composer: Composer, changed: Int, mask: Int
    ) = a(modifier, shape, color.value.toLong(), contentColor, tonalElevation, shadowElevation, content, composer, changed, mask)
}
