// Stands for androidx.compose.material3.SurfaceKt (Surface), under the invented name the code uses; colors as packed Longs, Dp as Float.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object SurfaceLayout {
    @JvmStatic
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Function2<*, *, *>, composer: Composer, changed: Int, mask: Int
    ) = a0.q2_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, composer, changed, mask)

    /** [surface] with the color as a Color. */
    @JvmStatic
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Color, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Function2<*, *, *>, composer: Composer, changed: Int, mask: Int
    ) = a0.q2_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, composer, changed, mask)
}
