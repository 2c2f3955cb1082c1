/*
 * Draws a vertical bar chart in Compose. A Canvas paints the grid lines across the full chart
 * height, and a Row of equal-weight columns is stacked over it in the same Box. Each column
 * bottom-aligns its value text and bar inside a box of chartHeight, with the label below that box.
 * valueRoom is shared by the grid and the bars, so the top grid line and a full-height bar both
 * start below the value text.
 */
package chart.draw

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalAppColors
import kotlin.math.roundToInt

/**
 * Vertical bars, one per entry, each [chartHeight] × value / [maxValue] high (clamped to the chart) over
 * [gridLineCount] grid lines; a bar takes its entry's colour, else [barColor]. Values above the bars when
 * [showValues], labels below.
 */
@Composable
@JvmName("BarChart")
fun BarChart(
    entries: List<BarEntry>,
    modifier: Modifier = Modifier,
    chartHeight: Dp = 200.dp,
    maxValue: Float = 100f,
    barWidth: Dp = 24.dp,
    barSpacing: Dp = 12.dp,
    showValues: Boolean = true,
    barColor: Color? = null,
    valueColor: Color? = null,
    gridLineCount: Int = 5,
    gridColor: Color? = null,
) {
    val colors = LocalAppColors.current
    val textColor = valueColor ?: colors.textSecondary
    val lineColor = gridColor ?: colors.border
    // Room above the tallest bar for its value.
    val valueRoom = if (showValues) 16.dp else 0.dp
    Box(modifier.fillMaxWidth()) {
        Canvas(Modifier.fillMaxWidth().height(chartHeight)) {
            if (gridLineCount > 0) {
                val top = valueRoom.toPx()
                for (i in 0..gridLineCount) {
                    // Lines are spaced evenly from valueRoom down to the bottom, and the range
                    // includes gridLineCount. With a height of 200 px, a top of 16 px and 5 lines,
                    // y is 16, 52.8, 89.6, 126.4, 163.2 and 200, which makes six lines.
                    val y = top + (size.height - top) * i / gridLineCount
                    drawLine(lineColor, Offset(0f, y), Offset(size.width, y))
                }
            }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(barSpacing)) {
            entries.forEach { entry ->
                val fraction = if (maxValue > 0f) (entry.value / maxValue).coerceIn(0f, 1f) else 0f
                Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                    Box(Modifier.height(chartHeight), contentAlignment = Alignment.BottomCenter) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            if (showValues) {
                                Text(entry.value.roundToInt().toString(), color = textColor, fontSize = 11.sp)
                            }
                            // The bar's height is the room below the value text times fraction, so
                            // a full bar on 200.dp with values shown is 184.dp tall. Its colour
                            // falls back from the entry's colour to barColor, then to the theme's
                            // primary.
                            Box(
                                Modifier
                                    .width(barWidth)
                                    .height((chartHeight - valueRoom) * fraction)
                                    .background(entry.color ?: barColor ?: colors.primary.main, RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp))
                            )
                        }
                    }
                    // The label is kept to one line so a long label cannot make the row taller.
                    Text(
                        entry.label,
                        modifier = Modifier.padding(top = 4.dp),
                        color = textColor,
                        fontSize = 11.sp,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}
