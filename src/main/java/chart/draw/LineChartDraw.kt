/*
 * Plots points as a line chart: each value gets an evenly spaced x and a height scaled between
 * minValue and maxValue. A faded area fill, the line and a dot per point are then drawn in that
 * order, so later layers sit on top.
 */
package chart.draw

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class LineChartDraw(
    val points: List<Float>,
    val maxValue: Float,
    val minValue: Float,
    val lineColor: Color,
    val reversed: Boolean
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // At least two points are needed; with one, xStep would divide by zero.
        if (points.size < 2) return
        var range = maxValue - minValue
        // When max equals min the division below would fail, so the range is floored to a tiny
        // positive value.
        if (range < 1e-4f) range = 1e-4f

        val xStep = scope.size.width / (points.size - 1)
        val coords = ArrayList<Offset>(points.size)

        for ((index, value) in points.withIndex()) {
            // When reversed, the first point lands on the right edge and the last on the left.
            val x = xStep * if (reversed) (points.size - 1 - index) else index
            // maxValue maps to the top edge and minValue to the bottom: min 0, max 10, height 200
            // and value 5 give y = 100.
            val y = scope.size.height * (1f - (value - minValue) / range)
            coords.add(Offset(x, y))
        }

        val line = Path()
        line.moveTo(coords.first().x, coords.first().y)
        for (p in coords.drop(1)) line.lineTo(p.x, p.y)

        // Closed area under the line, down to the bottom edge
        val area = Path().apply {
            addPath(line)
            lineTo(coords.last().x, scope.size.height)
            lineTo(coords.first().x, scope.size.height)
            close()
        }

        // The fill fades from 30% to 2% of the line color going down from the top of the canvas.
        scope.drawPath(
            path = area,
            brush = Brush.verticalGradient(
                colors = listOf(
                    lineColor.copy(alpha = 0.30f),
                    lineColor.copy(alpha = 0.02f)
                ),
                startY = 0f
            )
        )

        scope.drawPath(
            path = line,
            color = lineColor,
            style = Stroke(
                width = with(scope) { 3.dp.toPx() },
                cap = StrokeCap.Round,
                join = StrokeJoin.Round
            )
        )

        coords.forEach { p ->
            scope.drawCircle(lineColor, radius = with(scope) { 4.dp.toPx() }, center = p)
            scope.drawCircle(Color.White, radius = with(scope) { 2.dp.toPx() }, center = p)
        }
    }
}
