/*
 * Draws horizontal bars in a Column, one Row per entry: a fixed 72.dp label, a weighted track
 * whose Canvas paints vertical grid lines behind the bar, and the rounded value. The rows are
 * centred within at least chartHeight, so a few entries sit in the middle and many entries let the
 * column grow.
 */
package chart.summary

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalAppColors
import chart.draw.BarEntry
import kotlin.math.roundToInt

/**
 * Horizontal bars, one row per entry (label, bar, value), each bar value / [maxValue] of the track (clamped),
 * over [gridLineCount] vertical grid lines; a bar takes its entry's colour, else [barColor]. The rows share
 * [chartHeight] at least.
 */
@Composable
@JvmName("SummaryBarChart")
fun SummaryBarChart(
    entries: List<BarEntry>,
    modifier: Modifier = Modifier,
    maxValue: Float = 100f,
    barThickness: Dp = 16.dp,
    rowSpacing: Dp = 12.dp,
    chartHeight: Dp = 82.dp,
    gridLineCount: Int = 4,
    barColor: Color? = null,
) {
    val colors = LocalAppColors.current
    Column(
        modifier.fillMaxWidth().heightIn(min = chartHeight),
        verticalArrangement = Arrangement.spacedBy(rowSpacing, Alignment.CenterVertically),
    ) {
        entries.forEach { entry ->
            val fraction = if (maxValue > 0f) (entry.value / maxValue).coerceIn(0f, 1f) else 0f
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(entry.label, modifier = Modifier.width(72.dp), color = colors.textSecondary, fontSize = 12.sp, maxLines = 1)
                Box(Modifier.weight(1f).height(barThickness)) {
                    Canvas(Modifier.matchParentSize()) {
                        for (i in 0..gridLineCount) {
                            // A gridLineCount of 4 gives five lines at 0, 25, 50, 75 and 100
                            // percent of the track width. With 0, the loop draws one line at the
                            // left edge and never divides by zero.
                            val x = if (gridLineCount > 0) size.width * i / gridLineCount else 0f
                            drawLine(colors.border, Offset(x, 0f), Offset(x, size.height))
                        }
                    }
                    // fillMaxWidth(fraction) sizes the bar against the track box, not the whole
                    // row, so the label and value widths do not change the scale.
                    Box(
                        Modifier
                            .fillMaxWidth(fraction)
                            .height(barThickness)
                            .background(entry.color ?: barColor ?: colors.primary.main, RoundedCornerShape(4.dp))
                    )
                }
                Text(entry.value.roundToInt().toString(), color = colors.textSecondary, fontSize = 12.sp)
            }
        }
    }
}
