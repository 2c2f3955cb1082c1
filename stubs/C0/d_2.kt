// Stands for androidx.compose.ui.graphics.drawscope.DrawScope (decompiled code passes Color/Offset/Size packed as Long;
// the static `d_2.X(drawScope, ..., mask)` members are the `$default` bridges of its draw functions).
package C0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

typealias d_2 = DrawScope

/** `drawScope.d()`: DrawScope.size, packed */
fun DrawScope.d(): Long = size.packedValue

/** `drawScope.B()`: DrawScope.drawContext */
fun DrawScope.B(): DrawContext = drawContext

/** `drawContext.q()`: DrawContext.canvas */
fun DrawContext.q(): Canvas = canvas

/** `d_2.F(ds, color, radius, center, style, mask)`: drawCircle-VaOC9Bg$default */
fun DrawScope.Companion.F(drawScope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, mask: Int) {
    drawScope.drawCircle(
        color = Color(color.toULong()),
        radius = if (mask and 2 != 0) drawScope.size.minDimension / 2.0f else radius,
        center = if (mask and 4 != 0) drawScope.center else Offset(center),
        style = if (mask and 16 != 0 || style == null) Fill else style,
    )
}

/** `d_2.C(ds, color, topLeft, size, alpha, mask)`: drawRect-n-J9OG0$default */
fun DrawScope.Companion.C(drawScope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) {
    val origin = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
    drawScope.drawRect(
        color = Color(color.toULong()),
        topLeft = origin,
        size = if (mask and 4 != 0) Size(drawScope.size.width - origin.x, drawScope.size.height - origin.y) else Size(size),
        alpha = if (mask and 8 != 0) 1.0f else alpha,
    )
}

/** `d_2.I(ds, brush, topLeft, size, alpha, style, mask)`: drawRect-AsUm42w$default */
fun DrawScope.Companion.I(drawScope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
    val origin = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
    drawScope.drawRect(
        brush = brush,
        topLeft = origin,
        size = if (mask and 4 != 0) Size(drawScope.size.width - origin.x, drawScope.size.height - origin.y) else Size(size),
        alpha = if (mask and 8 != 0) 1.0f else alpha,
        style = if (mask and 16 != 0 || style == null) Fill else style,
    )
}

/** `d_2.r0(ds, path, brush, alpha, style, mask)`: drawPath-GBMwjPU$default */
fun DrawScope.Companion.r0(drawScope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) {
    drawScope.drawPath(
        path = path,
        brush = brush,
        alpha = if (mask and 4 != 0) 1.0f else alpha,
        style = if (mask and 8 != 0 || style == null) Fill else style,
    )
}
