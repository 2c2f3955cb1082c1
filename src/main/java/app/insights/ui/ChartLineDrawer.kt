/*
 * Picks behaviour by kind: 0 draws count+1 evenly spaced, one-dp vertical grid lines over a
 * DrawScope, 1 always throws an index error naming count, and any other kind reports whether an
 * event's seq is at most count.
 */
package app.insights.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.cyvonix.app.features.contents.analytics.ContentEventDto

internal class ChartLineDrawer(
  private val count: Int,
  private val kind: Int,
) : Function1<Any?, Any?> {
  public override operator fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        val scope = p1 as DrawScope
        for (i in 0..count) {
          // With count 4 and width 400, x comes out as 0, 100, 200, 300 and 400.
          val x = scope.size.width * i / count
          scope.drawLine(
            color = OutlineColor,
            start = Offset(x, 0f),
            end = Offset(x, scope.size.height),
            strokeWidth = with(scope) { 1.dp.toPx() },
          )
        }
        return Unit
      }
      1 -> {
        p1 as Int
        throw IndexOutOfBoundsException("Collection doesn't contain element at index $count.")
      }
      else -> {
        val e = p1 as ContentEventDto
        return e.seq <= count
      }
    }
  }
}
