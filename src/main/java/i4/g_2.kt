package i4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Draws AppHelpers.ValueChart's line: [values] spread evenly across the width (right to left when [isRtl]),
 * scaled so [minY] sits on the bottom edge and [maxY] on the top, in [color] (a packed Color).
 */
class g_2(
    private val values: List<Float>,
    private val maxY: Float,
    private val minY: Float,
    private val color: Long,
    private val isRtl: Boolean,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        if (values.isEmpty()) return
        val width = scope.size.width
        val height = scope.size.height
        val range = if (maxY > minY) maxY - minY else 1f
        val step = if (values.size > 1) width / (values.size - 1) else 0f
        val points = values.mapIndexed { index, value ->
            val x = if (values.size > 1) index * step else width / 2
            Offset(if (isRtl) width - x else x, height - (value - minY) / range * height)
        }
        val lineColor = Color(color.toULong())
        val path = Path()
        points.forEachIndexed { index, point ->
            if (index == 0) path.moveTo(point.x, point.y) else path.lineTo(point.x, point.y)
        }
        val strokeWidth = 2f * scope.density
        scope.drawPath(path, lineColor, style = Stroke(width = strokeWidth))
        for (point in points) {
            scope.drawCircle(lineColor, radius = 2 * strokeWidth, center = point)
        }
    }
}
