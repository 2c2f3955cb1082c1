/*
 * A replacement span that draws nothing and reserves room on a text line. getSize, called during
 * layout, marks the span laid out, copies the paint's font metrics into the line's metrics and
 * returns the reserved width. getWidth and getHeight fail until that first call.
 */
package app.text.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import app.check.Assertions
import kotlin.math.max
import kotlin.math.min

class PlaceholderSpan : ReplacementSpan() {

    @JvmField
    var width = 0
    @JvmField
    var height = 0
    var laidOut = false
    /**
     * This is assigned on every getSize call. Reading it before the first call throws, because it
     * is lateinit.
     */
    lateinit var fontMetrics: Paint.FontMetricsInt

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint,
    ) {
        // No drawing
    }

    override fun getSize(
        paint: Paint, text: CharSequence?, start: Int, end: Int,
        fontMetricsInt: Paint.FontMetricsInt?,
    ): Int {
        laidOut = true
        val emSize: Float = paint.textSize

        fontMetrics = paint.fontMetricsInt

        // A normal font has a negative ascent and a positive descent, so descent <= ascent means
        // the line height is zero or less.
        if (fontMetrics.descent <= fontMetrics.ascent) {
            Assertions.failArgument("Invalid fontMetrics: line height can not be negative.")
        }

        width = Math.ceil((0 * emSize).toDouble()).toInt()
        height = Math.ceil((0 * emSize).toDouble()).toInt()

        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = fontMetrics.ascent
            fontMetricsInt.descent = fontMetrics.descent
            fontMetricsInt.leading = fontMetrics.leading
            // Ascent counts upward as a negative number, so -height is how far above the baseline
            // the placeholder reaches. Top and bottom are then widened to cover at least the
            // ascent and descent.
            if (fontMetricsInt.ascent > -height) {
                // Expand the line's top to display the whole placeholder.
                fontMetricsInt.ascent = -height
            }
            fontMetricsInt.top = min(fontMetrics.top, fontMetricsInt.ascent)
            fontMetricsInt.bottom = max(fontMetrics.bottom, fontMetricsInt.descent)
        }

        return width
    }

    fun getWidth(): Int {
        if (!laidOut) {
            Assertions.fail("PlaceholderSpan is not laid out yet.")
        }
        return width
    }

    fun getHeight(): Int {
        if (!laidOut) {
            Assertions.fail("PlaceholderSpan is not laid out yet.")
        }
        return height
    }
}
