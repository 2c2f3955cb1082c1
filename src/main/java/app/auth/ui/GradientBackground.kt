/*
 * Paints two soft radial glows centred exactly on the top-end and bottom-start corners, so only a
 * quarter of each circle falls inside the area. Each colour starts at low alpha and fades to
 * transparent.
 */
package app.auth.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Subtle colour wash glowing from the top-end and bottom-start corners. */
class GradientBackground(private val topEndColor: Color, private val bottomStartColor: Color) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // The radius is 55% of the longer side. On a 400 by 800 area, r = 440, so each glow
        // reaches just past the middle of the long edge.
        val r = drawScope.size.maxDimension * 0.55f
        // The gradient radius equals the circle radius, so the fade reaches full transparency
        // exactly at the circle's edge and leaves no hard rim.
        drawScope.drawCircle(
            brush = Brush.radialGradient(
                colors = listOf(topEndColor.copy(alpha = 0.18f), Color.Transparent),
                center = Offset(drawScope.size.width, 0f),
                radius = r,
            ),
            radius = r,
            center = Offset(drawScope.size.width, 0f),
        )
        drawScope.drawCircle(
            brush = Brush.radialGradient(
                colors = listOf(bottomStartColor.copy(alpha = 0.16f), Color.Transparent),
                center = Offset(0f, drawScope.size.height),
                radius = r,
            ),
            radius = r,
            center = Offset(0f, drawScope.size.height),
        )
    }
}
