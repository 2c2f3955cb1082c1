/*
 * Draws segmentCount + 1 full-width, one-pixel horizontal lines, spaced evenly across a band
 * dashLength dp tall at the bottom of the canvas.
 */
package chart.draw

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class DashedLineDraw(
    val segmentCount: Int,
    val dashLength: Float
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val h = scope.size.height
        val d = dashLength
        val yBase = h - with(scope) { d.dp.toPx() }
        for (i in 0..segmentCount) {
            // Height 100px, dashLength 20 at density 1, segmentCount 4: y = 80, 85, 90, 95, 100.
            val y = yBase + i * with(scope) { d.dp.toPx() } / segmentCount
            scope.drawLine(
                FetchTokenContinuation.gridLineColor,
                start = Offset(0f, y),
                end = Offset(scope.size.width, y),
                strokeWidth = 1f
            )
        }
    }
}
