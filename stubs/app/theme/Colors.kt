// Stands for androidx.compose.ui.graphics.ColorKt (Color(argb)) and AndroidPaint_androidKt (Paint()), as the
// decompiled code calls them.
package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint

object Colors {
    /** Color(argb): the packed value of the colour with these ARGB bits. */
    @JvmStatic
    fun fromArgb(argb: Long): Long = Color(argb).value.toLong()

    /** Paint() */
    @JvmStatic
    fun newPaint(): Paint = Paint()
}
