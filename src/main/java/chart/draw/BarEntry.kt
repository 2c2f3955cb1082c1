package chart.draw

import androidx.compose.ui.graphics.Color

/**
 * Label, value and optional color for one bar.
 */
data class BarEntry(
    val label: String,
    val value: Float,
    val color: Color?
) {
    companion object {
        /** The constructor for Java callers, which can't call it directly (its Color parameter). */
        @JvmStatic
        @JvmName("of")
        fun of(label: String, value: Float, color: Color?): BarEntry = BarEntry(label, value, color)
    }
}
