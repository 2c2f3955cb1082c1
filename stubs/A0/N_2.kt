// Stands for androidx.compose.ui.graphics.Brush.Companion (gradient factories; defaults as in Brush.Companion).
package A0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

object N_2 {
    /** Brush.verticalGradient(vararg colorStops) with default startY, endY and tileMode (mask 14) */
    @JvmStatic fun e(colorStops: Array<Pair<Float, Color>>, unusedStart: Long, unusedEnd: Float, mask: Int): Brush =
        Brush.verticalGradient(*colorStops)

    /** Brush.verticalGradient(colors) with default startY, endY and tileMode (mask 14) */
    @JvmStatic fun f(colors: List<Color>, unusedStart: Float, mask: Int): Brush = Brush.verticalGradient(colors)
}
