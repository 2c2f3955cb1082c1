/*
 * Renders a score history as a line chart on a Compose canvas, as the lambda handed to a
 * DrawScope. Each call measures every label first, because the widest and tallest labels set the
 * side padding and the plot's top and bottom. It then draws dashed guides, maps scores to
 * positions, strokes a line through them and dots each point. Last, it places one label above
 * every point and a thinned row of labels below.
 */
package app.tests.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.dp
import com.cyvonix.app.features.tests.data.dto.TestResultHistoryPointDto
import kotlin.math.max
import A0.c

/**
 * Draws the result history line chart: labels above each point, a line through the points
 * and labels below the plot area.
 */
class ResultHistoryChartDraw(
    private val xLabels: ArrayList<String>,
    private val yLabels: ArrayList<String>,
    private val gridColor: Color,
    private val points: List<TestResultHistoryPointDto>,
    private val lineColor: Color,
    private val textMeasurer: TextMeasurer,
    private val xLabelStyle: TextStyle,
    private val yLabelStyle: TextStyle,
    private val maxScore: Double
) : (DrawScope) -> Unit {

    /**
     * Expects points to be non-empty and both label lists to have at least as many entries as
     * points, since first, last and indexed lookups are used on them.
     */
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val xLayouts = xLabels.map { textMeasurer.measure(it, xLabelStyle) }
            val yLayouts = yLabels.map { textMeasurer.measure(it, yLabelStyle) }
            val labelGap = 4.dp.toPx()
            val pointRadius = 4.dp.toPx()
            val lastPointRadius = 7.dp.toPx()
            val maxLabelWidth = (yLayouts + xLayouts).maxOf { it.size.width }
            // Leave room so that labels centred on the outermost points stay inside the canvas.
            val horizontalPadding = max(6.dp.toPx(), maxLabelWidth / 2.0f)
            val chartWidth = size.width - horizontalPadding * 2
            // The top keeps room for the tallest upper label, the gap and the larger last-point
            // radius, so a label over a top-scoring point stays on the canvas.
            val chartTop = xLayouts.maxOf { it.size.height } + labelGap + lastPointRadius
            val labelSpacing = labelGap * 2
            // Lower labels are drawn labelSpacing below chartBottom, so the bottom is raised by
            // the tallest lower label plus that spacing.
            val chartBottom = size.height - yLayouts.maxOf { it.size.height } - labelSpacing
            val chartHeight = chartBottom - chartTop

            // Dashed guide lines at the top, middle and bottom of the plot area.
            for (fraction in listOf(0.0f, 0.5f, 1.0f)) {
                val y = fraction * chartHeight + chartTop
                drawLine(
                    color = gridColor,
                    start = Offset(horizontalPadding, y),
                    end = Offset(size.width - horizontalPadding, y),
                    strokeWidth = 1.dp.toPx(),
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(8.0f, 8.0f))
                )
            }

            // Points are spread evenly across chartWidth: with three points, chartWidth 300 and
            // padding 20, x is 20, 170 and 320, while a single point sits in the middle. Scores
            // are divided by maxScore and clamped, so 50 of 100 lands on the middle guide and
            // anything above maxScore lands on the top one.
            val offsets = points.mapIndexed { index, point ->
                val x = if (points.size > 1) index * chartWidth / (points.size - 1) + horizontalPadding
                else chartWidth / 2.0f + horizontalPadding
                val y = chartBottom - (point.score / maxScore).toFloat().coerceIn(0.0f, 1.0f) * chartHeight
                Offset(x, y)
            }

            val path = Path()
            path.moveTo(offsets.first().x, offsets.first().y)
            for (offset in offsets.drop(1)) {
                path.lineTo(offset.x, offset.y)
            }
            drawPath(path, color = lineColor, style = Stroke(width = 2.dp.toPx()))
            // Dots are drawn after the path so they cover the line's joints.
            for (offset in offsets.dropLast(1)) {
                drawCircle(lineColor, radius = pointRadius, center = offset)
            }
            // The latest point is drawn larger, with a ring around it.
            drawCircle(Color(A0.x_2.c.toULong()), radius = lastPointRadius, center = offsets.last())
            drawCircle(lineColor, radius = lastPointRadius - 1.5.dp.toPx(), center = offsets.last())

            offsets.forEachIndexed { index, offset ->
                val layout = xLayouts[index]
                val x = offset.x - layout.size.width / 2.0f
                // The label is lifted by the radius of this point's own dot, which is the larger
                // one for the last point.
                val y = offset.y - (if (index == offsets.lastIndex) lastPointRadius else pointRadius) - labelGap -
                    layout.size.height
                drawText(layout, topLeft = Offset(x, y))
            }

            // Bottom labels go from right to left; a label that would overlap the one drawn to its right is skipped.
            var lastLabelLeft = Float.MAX_VALUE
            for (index in offsets.size - 1 downTo 0) {
                val layout = yLayouts[index]
                val pointX = offsets[index].x
                val labelWidth = layout.size.width.toFloat()
                val left = pointX - labelWidth / 2.0f
                // With a 4 px gap, if the label to the right starts at 200, a 40 px label centred
                // at 190 has left 170 and would need 170+40+4 = 214 ≤ 200. So it is skipped and
                // lastLabelLeft stays 200.
                if (labelWidth + left + labelGap <= lastLabelLeft) {
                    drawText(layout, topLeft = Offset(left, chartBottom + labelSpacing))
                    lastLabelLeft = left
                }
            }
        }
    }
}
