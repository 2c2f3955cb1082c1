/*
 * Draws a microphone glyph laid out on a 24-unit grid scaled to the draw area's width, with an
 * optional diagonal slash. Every shape is drawn into an offscreen layer. When filled is true, a
 * cleared band can then cut a gap through the microphone before the slash is drawn, without
 * erasing whatever lies under the icon.
 */
package app.auth.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/** A microphone glyph on a 24-unit grid; [filled] adds a diagonal slash across it. */
class ArcIconDrawer(private val color: Color, private val filled: Boolean) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // One grid unit in pixels, taken from the width only. For example, a 48 px wide area gives
        // s = 2, so the 1.8-unit stroke is 3.6 px.
        val s = drawScope.size.width / 24f
        val stroke = Stroke(width = 1.8f * s)
        drawScope.drawContext.canvas.saveLayer(Rect(Offset.Zero, drawScope.size), Paint())
        drawScope.drawRoundRect(
            color = color,
            topLeft = Offset(8f * s, 3f * s),
            size = Size(8f * s, 13f * s),
            cornerRadius = CornerRadius(4f * s, 4f * s),
        )
        val path =
                Path().apply {
                    // This is the lower half of the ellipse centred at (12, 14). A 180-degree
                    // sweep from 0 runs from (19, 14) down through (12, 20) to (5, 14).
                    addArc(Rect(Offset(5f * s, 8f * s), Size(14f * s, 12f * s)), 0f, 180f)
                }
        drawScope.drawPath(path, color, style = stroke)
        drawScope.drawLine(color, Offset(12f * s, 19f * s), Offset(12f * s, 22f * s), strokeWidth = 1.8f * s)
        if (filled) {
            // BlendMode.Clear erases only this layer's pixels. The 4.5-unit band is wider than the
            // 2-unit slash drawn next, so it leaves a transparent margin along each side of the
            // slash.
            drawScope.drawLine(Color.Transparent, Offset(3f * s, 2f * s), Offset(21f * s, 22f * s), strokeWidth = 4.5f * s, blendMode = BlendMode.Clear)
            drawScope.drawLine(color, Offset(3.5f * s, 2.5f * s), Offset(20.5f * s, 21.5f * s), strokeWidth = 2f * s)
        }
        drawScope.drawContext.canvas.restore()
    }
}
