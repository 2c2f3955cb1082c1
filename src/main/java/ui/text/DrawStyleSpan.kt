/*
 * Applies a Compose DrawStyle to Android span text. When the text paint is prepared, Fill switches
 * the paint to fill mode. A Stroke switches it to stroke mode and copies width, miter, join, cap
 * and path effect.
 */
package ui.text

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke as DrawStyle2
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect

/**
 * Implementing UpdateAppearance marks the span as changing only how text is drawn, not its layout.
 */
internal class DrawStyleSpan(val spanStyle: DrawStyle) : CharacterStyle(), UpdateAppearance {
  override fun updateDrawState(textPaint: TextPaint?) {
    // A null paint leaves nothing to update.
    textPaint ?: return
    when (val style = spanStyle) {
      // Fill is matched as a single object by equality; Stroke is matched by type.
      Fill -> {
        textPaint.style = Paint.Style.FILL
      }
      is DrawStyle2 -> {
        textPaint.style = Paint.Style.STROKE
        textPaint.strokeWidth = style.width
        textPaint.strokeMiter = style.miter
        // Join and cap are stored as integer codes.
        textPaint.strokeJoin =
            when (style.join) {
              // A join value outside the three known ones falls back to MITER.
              StrokeJoin.Miter -> Paint.Join.MITER
              StrokeJoin.Round -> Paint.Join.ROUND
              StrokeJoin.Bevel -> Paint.Join.BEVEL
              else -> Paint.Join.MITER
            }
        textPaint.strokeCap =
            when (style.cap) {
              // A cap value outside the three known ones falls back to BUTT.
              StrokeCap.Butt -> Paint.Cap.BUTT
              StrokeCap.Round -> Paint.Cap.ROUND
              StrokeCap.Square -> Paint.Cap.SQUARE
              else -> Paint.Cap.BUTT
            }
        // A null path effect clears any effect left on the paint from earlier drawing.
        textPaint.pathEffect = style.pathEffect?.asAndroidPathEffect()
      }
    }
  }
}
