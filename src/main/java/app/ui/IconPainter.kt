/*
 * Each kind runs its own branch: kinds 1, 4, 5, 7, 8 and any unlisted kind draw into a DrawScope,
 * kind 0 returns color, kind 2 returns a cached image with a colour filter, kind 3 sets a
 * semantics entry and kind 6 resumes a continuation. Every branch casts scope to the type it
 * needs, so a mismatched scope throws ClassCastException.
 */
package app.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import x0.a
import b1.e

// Runs the body selected by kind; color holds a packed color, or a plain long value for kinds 0 and 6.
class IconPainter(@JvmField val color: Long, @JvmField val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(scope: Any?): Any? {
        // This is built for every kind, though kinds 0 and 6 never read it.
        val c = Color(color.toULong())
        when (kind) {
            0 -> return color
            1 -> with(scope as DrawScope) {
                val p = Path()
                p.moveTo(0f, 0f)
                p.lineTo(size.width, 0f)
                p.lineTo(size.width / 2f, size.height)
                p.close()
                drawPath(p, c)
            }
            2 -> {
                val cacheScope = scope as x0.d_2
                // The upper 32 bits of cacheScope.a.d() are read as Float bits and halved, so 80f
                // there gives a radius of 40f.
                val radius = Float.fromBits((cacheScope.a.d() shr 32).toInt()) / 2f
                val image = I3.g_2.o(cacheScope, radius)
                val filter = BlendModeColorFilter(c, BlendMode.SrcIn)
                return cacheScope.a(G.W_2(radius, image, filter, 1))
            }
            3 -> {
                val semantics = scope as b1.y_2
                semantics.e(W.N_2.c, W.M_2(L.N_2.Cursor, color, W.L_2.Middle, true))
            }
            4 -> with(scope as DrawScope) {
                val w = size.width
                val h = size.height
                val path = Path()
                // The outer shape starts and ends at the top centre and touches the bottom at
                // (w/2, h), using five cubic curves scaled to the size.
                path.moveTo(w * 0.5f, 0f)
                path.cubicTo(w * 0.52f, h * 0.22f, w * 0.98f, h * 0.36f, w * 0.92f, h * 0.66f)
                path.cubicTo(w * 0.88f, h * 0.88f, w * 0.70f, h, w * 0.5f, h)
                path.cubicTo(w * 0.28f, h, w * 0.08f, h * 0.86f, w * 0.08f, h * 0.62f)
                path.cubicTo(w * 0.08f, h * 0.44f, w * 0.26f, h * 0.38f, w * 0.30f, h * 0.24f)
                path.cubicTo(w * 0.40f, h * 0.36f, w * 0.48f, h * 0.30f, w * 0.5f, 0f)
                path.close()
                drawPath(path, c)
                val inner = Path()
                // The inner shape runs from 46% of the height to the bottom and is drawn over the
                // outer one in Color.c at 55% alpha.
                inner.moveTo(w * 0.5f, h * 0.46f)
                inner.cubicTo(w * 0.52f, h * 0.60f, w * 0.72f, h * 0.64f, w * 0.68f, h * 0.80f)
                inner.cubicTo(w * 0.66f, h * 0.92f, w * 0.58f, h, w * 0.5f, h)
                inner.cubicTo(w * 0.40f, h, w * 0.30f, h * 0.92f, w * 0.30f, h * 0.80f)
                inner.cubicTo(w * 0.30f, h * 0.68f, w * 0.44f, h * 0.60f, w * 0.5f, h * 0.46f)
                inner.close()
                drawPath(inner, Color.c.copy(alpha = 0.55f))
            }
            5 -> with(scope as DrawScope) {
                val lx = 56.dp.toPx()
                val ly = 40.dp.toPx()
                // The radius is 96 dp in pixels, and the gradient fades from c at 70% alpha to
                // Color.f across that whole radius, around (28 dp, 16 dp).
                val plyW = ly + lx
                val c1 = c.copy(alpha = 0.70f)
                val brush = Brush.radialGradient(listOf(c1, Color.f), Offset(28.dp.toPx(), 16.dp.toPx()), plyW)
                drawCircle(brush, plyW, Offset(28.dp.toPx(), 16.dp.toPx()))
            }
            6 -> {
                val awaiter = scope as d0.b_2
                val onFrame = awaiter.b
                if (onFrame != null) {
                    val continuation = awaiter.a
                    if (continuation != null) {
                        // Both the callback and the continuation must be set, and runCatching
                        // resumes with a failure instead of letting onFrame's throw escape invoke.
                        continuation.resumeWith(runCatching { onFrame.invoke(color) })
                    }
                }
            }
            7 -> with(scope as DrawScope) {
                val midY = size.height / 2
                // The stroke width equals the full height, so the dashes fill the area as bands of
                // 6 px on and 6 px off.
                drawLine(c, Offset(0f, midY), Offset(size.width, midY), size.height, StrokeCap.Butt, PathEffect.dashPathEffect(floatArrayOf(6f, 6f)))
            }
            8 -> with(scope as DrawScope) {
                // Sizes are laid out on a 24-unit grid
                val cell = size.minDimension / 24f
                // With a 48 px square, cell is 2, the stroke is 3.4 px and the frame is 38 by 30
                // px at (5, 9) with 7 px corners.
                val stroke = Stroke(width = 1.7f * cell, cap = StrokeCap.Round)
                drawRoundRect(c, Offset(2.5f * cell, 4.5f * cell), Size(19f * cell, 15f * cell), CornerRadius(3.5f * cell, 3.5f * cell), stroke)
                drawLine(c, Offset(6.5f * cell, 11.5f * cell), Offset(17.5f * cell, 11.5f * cell), 1.7f * cell, StrokeCap.Round)
                drawLine(c, Offset(6.5f * cell, 15.5f * cell), Offset(13f * cell, 15.5f * cell), 1.7f * cell, StrokeCap.Round)
            }
            else -> with(scope as DrawScope) {
                val sw = 1.8.dp.toPx()
                // Each pair gives start and end as fractions of the width, so the lines narrow
                // from full width to 20–80% and then 40–60%, at 22%, 50% and 78% of the height.
                val spokes = listOf(0f to 1f, 0.2f to 0.8f, 0.4f to 0.6f)
                val rows = listOf(size.height * 0.22f, size.height * 0.50f, size.height * 0.78f)
                spokes.forEachIndexed { i, p ->
                    drawLine(c, Offset(size.width * p.first, rows[i]), Offset(size.width * p.second, rows[i]), sw, StrokeCap.Round)
                }
            }
        }
        // Kinds 0 and 2 return their own result, and every other kind ends here with Unit.
        return Unit
    }
}
