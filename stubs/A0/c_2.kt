// Stands for androidx.compose.ui.graphics.AndroidCanvas_androidKt.
package A0

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

object c_2 {
    /** Canvas.nativeCanvas */
    @JvmStatic fun a(canvas: Canvas): android.graphics.Canvas = canvas.nativeCanvas
}
