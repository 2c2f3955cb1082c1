// Stands for the R8-merged androidx.compose.ui.graphics facades ColorKt, RectangleShapeKt, TransformOriginKt,
// ImageBitmapKt, CanvasKt and OutlineKt (decompiled code passes colors as packed Longs).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ImageBitmapConfig(Int) is an internal constructor

package A0

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.util.packFloats

object E_2 {
    /** RectangleShape */
    @JvmField val b: Shape = RectangleShape

    /** Color(color: Int) */
    @JvmStatic fun c(color: Int): Long = Color(color).value.toLong()

    /** Color(color: Long) */
    @JvmStatic fun d(color: Long): Long = Color(color).value.toLong()

    /** TransformOrigin(pivotFractionX, pivotFractionY), packed */
    @JvmStatic fun h(pivotFractionX: Float, pivotFractionY: Float): Long {
        val origin = TransformOrigin(pivotFractionX, pivotFractionY)
        return packFloats(origin.pivotFractionX, origin.pivotFractionY)
    }

    /** DrawScope.drawOutline(outline, color) */
    @JvmStatic fun l(drawScope: DrawScope, outline: Outline, color: Long) {
        drawScope.drawOutline(outline, Color(color.toULong()))
    }

    /** ImageBitmap(width, height, config) with the default hasAlpha and color space (ImageBitmap$default, mask 24) */
    @JvmStatic fun f(width: Int, height: Int, config: Int, mask: Int): ImageBitmap = ImageBitmap(width, height, ImageBitmapConfig(config))

    /** Canvas(image) */
    @JvmStatic fun a(image: ImageBitmap): Canvas = Canvas(image)
}
