package chart.draw

import androidx.compose.ui.graphics.Color

/**
 * Label, value and optional color for one bar.
 */
data class BarEntry(
    val label: String,
    val value: Float,
    val color: Color?
)
