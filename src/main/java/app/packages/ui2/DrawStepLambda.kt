/*
 * Draws one visual step in one of three modes, chosen in fixed order: a dashed polyline when path
 * data is given, otherwise a full-area rectangle whose alpha comes from counterState, otherwise
 * one whose alpha comes from progressProvider. Every mode paints with the single color passed as
 * offset.
 */
package app.packages.ui2

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class DrawStepLambda(
    private val path: PathData? = null,
    private val offset: Color,
    private val counterState: State<*>? = null,
    private val progressProvider: (() -> Float)? = null,
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            when {
                // A non-null path wins even if counterState or progressProvider is also set.
                path != null -> {
                    val points = path.points
                    // With fewer than two points nothing is drawn at all.
                    if (points.size >= 2) {
                        // The points are kept in dp and scaled to pixels here.
                        val linePath = Path()
                        linePath.moveTo(points[0].x * density, points[0].y * density)
                        for (i in 1 until points.size) {
                            linePath.lineTo(points[i].x * density, points[i].y * density)
                        }
                        // The round-capped 3dp line alternates 6dp dashes with 8dp gaps.
                        val stroke = Stroke(
                            width = 3.dp.toPx(),
                            cap = StrokeCap.Round,
                            join = StrokeJoin.Round,
                            pathEffect = PathEffect.dashPathEffect(floatArrayOf(6.dp.toPx(), 8.dp.toPx())),
                        )
                        drawPath(linePath, offset, style = stroke)
                    }
                }
                // The state value must be a Number and is clamped, so 1.4 gives alpha 1. When
                // neither path nor counterState is set, progressProvider must be non-null, and its
                // value is not clamped.
                counterState != null -> drawRect(offset, alpha = (counterState.value as Number).toFloat().coerceIn(0f, 1f))
                else -> drawRect(
                    offset,
                    alpha = progressProvider!!.invoke()
                )
            }
        }
    }
}
