/*
 * A leading-margin span with zero margin that only shifts drawing. On the last line, when it is
 * ellipsized, it translates the canvas right by StatusChecks' leading offset plus ellipsis width.
 */
package app.text.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import app.audio.StatusChecks

class EllipsisMarginSpan : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int = 0

    override fun drawLeadingMargin(
        canvas: Canvas?, paint: Paint?, x: Int, dir: Int,
        top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int,
        first: Boolean, layout: Layout?,
    ) {
        if (layout == null || paint == null) {
            return
        }

        val line = layout.getLineForOffset(start)
        // Only the layout's last line can be shifted. A missing layout or paint, an earlier line,
        // or a zero shift leaves the canvas untouched.
        if (line != layout.lineCount - 1) {
            return
        }

        if (layout.getEllipsisCount(line) > 0) {
            val shift = StatusChecks.leadingOffset(layout, line, paint) + StatusChecks.ellipsisWidth(layout, line, paint)
            if (shift == 0f) {
                return
            }
            canvas!!.translate(shift, 0f)
        }
    }
}
