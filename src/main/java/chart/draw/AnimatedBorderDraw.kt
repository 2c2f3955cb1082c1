/*
 * Draws an outlined arc, then overlays a second arc in highlightColor from the same start angle,
 * with a sweep that scales with alphaState. Both arcs share one rounded stroke and are inset by
 * half its width. The state is read inside invoke, so each draw uses its current value.
 */
package chart.draw

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class AnimatedBorderDraw(
    val strokeWidth: Float,
    val color: Color,
    val offset: Float,
    val size: Float,
    val highlightColor: Color,
    val alphaState: MutableState<Float>
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // strokeWidth is taken as dp and converted to pixels with the scope's density.
        val style = Stroke(width = with(scope) { strokeWidth.dp.toPx() }, cap = StrokeCap.Round)
        // Inset the arc by half the stroke so it stays inside the bounds
        val halfStroke = with(scope) { strokeWidth.dp.toPx() } / 2f
        val arcTopLeft = Offset(
            x = halfStroke,
            y = halfStroke
        )
        val arcSize = Size(scope.size.width - 2f * halfStroke,
            scope.size.height - 2f * halfStroke)

        val start = offset
        val baseSweep = size
        scope.drawArc(
            color = color,
            startAngle = start,
            sweepAngle = baseSweep,
            useCenter = false,
            topLeft = arcTopLeft,
            size = arcSize,
            style = style
        )
        // With size 270 and alphaState at 0.5, the highlight sweeps 135 degrees over the base arc.
        val flashSweep = baseSweep * alphaState.value
        scope.drawArc(
            color = highlightColor,
            startAngle = start,
            sweepAngle = flashSweep,
            useCenter = false,
            topLeft = arcTopLeft,
            size = arcSize,
            style = style
        )
    }
}
