/*
 * Draws a trend chart, fetches text for a list index, or swaps a regex match for a list value,
 * depending on the kind fixed at construction. The values list carries the data for that kind.
 * Kind 0 takes a DrawScope and reads values as (series, colour) pairs. It draws a grid, then each
 * series as a rounded polyline with a dot on every point. Kind 1 takes an index, and any other
 * kind takes a MatchResult whose first group is a 1-based position in values.
 */
package journaling.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/** Trend chart drawing, list lookup and placeholder replacement, chosen by [kind]. */
class CanvasRenderer(
    val kind: Int,
    val values: List<*>,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Each branch casts p1 and values to the shapes its kind expects, so pairing a kind with
        // the wrong argument throws ClassCastException.
        return when (kind) {
            0 -> {
                val scope = p1 as DrawScope
                // Five horizontal grid lines from top to bottom.
                repeat(5) { row ->
                    val y = scope.size.height * row / 4f
                    // Dividing rows 0 to 4 by 4 puts lines at 0, 25, 50, 75 and 100% of the
                    // height, so the first and last lines lie on the top and bottom edges.
                    scope.drawLine(
                        color = ChartGridColor,
                        start = Offset(0f, y),
                        end = Offset(scope.size.width, y),
                        strokeWidth = scope.run { 1.dp.toPx() },
                    )
                }
                for (pair in values as List<Pair<List<Int>, Color>>) {
                    val series: kotlin.collections.List<Int> = pair.first
                    val stableColor: Color = pair.second
                    // Points spread over the full width: 5 values on a 400px canvas give a step of
                    // 100 and x = 0, 100, 200, 300, 400. A single value gets no step and is
                    // centred. Out-of-range values are clamped, so 150 draws at y = 0, and 25 on a
                    // 200px-high canvas lands at y = 150.
                    val stepX =
                        if (series.size > 1) scope.size.width / (series.size - 1) else 0f
                    // Values are percentages: 100 at the top, 0 at the bottom.
                    val points =
                        series.mapIndexed { index, value ->
                            Offset(
                                x = if (series.size > 1) index * stepX else scope.size.width / 2f,
                                y = scope.size.height * (1f - value.coerceIn(0, 100) / 100f),
                            )
                        }

                    // A lone point gets only its dot, and an empty series draws nothing.
                    if (points.size > 1) {
                        val path = Path()
                        path.moveTo(points.first().x, points.first().y)
                        for (point in points.drop(1)) {
                            path.lineTo(point.x, point.y)
                        }
                        scope.drawPath(
                            path = path,
                            color = stableColor,
                            style = Stroke(
                                width = scope.run { 3.dp.toPx() },
                                cap = StrokeCap.Round,
                                join = StrokeJoin.Round,
                            ),
                        )
                    }
                    // Dots are drawn after the line, so they sit on top of it.
                    for (point in points) {
                        scope.drawCircle(
                            color = stableColor,
                            radius = scope.run { 4.dp.toPx() },
                            center = point,
                        )
                    }
                }
                Unit
            }
            1 -> {
                val index = p1 as Int
                // The index and the whole list go to a8.n_2.B0. Only a non-null String result is
                // passed on to w8.s_2.j0, and otherwise the result is null.
                val text = a8.n_2.B0(index, values) as String?
                if (text != null) w8.s_2.j0(text) else null
            }
            else -> {
                var current = p1 as MatchResult
                val identifier = current.groupValues[1]
                // Group 1 is a 1-based position, so the text "2" selects values[1]. A non-numeric
                // group throws NumberFormatException, and 0 or a number past the list size throws
                // IndexOutOfBoundsException.
                values[identifier.toInt() - 1]
            }
        }
    }
}
