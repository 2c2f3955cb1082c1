/*
 * Lays out a two-child overlay that fills the maximum constraints. The first child floats above
 * contentOffset, and the second, a small fixed-size child, sits under it, horizontally tracking
 * the offset within the first child's width. The final placement is handed to RewardLayoutPlacer.
 */
package app.ui.screens

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

class RewardRowMeasurePolicy(
    private val startInset: Float,
    private val topInset: Float,
    private val contentOffset: Offset,
    private val minInset: Float,
    private val spacing: Float,
    private val bottomInset: Float,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // This requires at least two measurables; any after the second are ignored.
        val startMeasurable = measurables[0]
        val endMeasurable = measurables[1]
        val loosePlaceable = startMeasurable.measure(
            constraints = constraints.copy(minWidth = 0, minHeight = 0),
        )
        // The second child is forced to exactly startInset wide by topInset tall.
        val endPlaceable = endMeasurable.measure(
            constraints = Constraints.fixed(
                startInset.roundToInt(),
                topInset.roundToInt(),
            ),
        )
        // Center the first child on the offset, clamped to the horizontal bounds.
        val startX = (contentOffset.x - loosePlaceable.width / 2f)
            .coerceIn(minInset, ((constraints.maxWidth - loosePlaceable.width).toFloat() - minInset).coerceAtLeast(minInset))
        // Placing at startX + progressWidth − startInset/2 centers the second child on the offset.
        // For example, with maxWidth 300, width 100, minInset 8, startInset 12 and offset x 280,
        // startX is 192 and progressWidth is 88.
        val progressTravel = (loosePlaceable.width - startInset).coerceAtLeast(startInset)
        val progressWidth = (contentOffset.x - startX)
            .coerceIn(startInset, progressTravel)
        // Place everything above the offset, but not past the minimum inset.
        val startY = (contentOffset.y - spacing - bottomInset - topInset - loosePlaceable.height)
            .coerceAtLeast(minInset)
        return layout(constraints.maxWidth, constraints.maxHeight) {
            RewardLayoutPlacer(
                startPlaceable = loosePlaceable,
                startX = startX,
                centerY = startY,
                endPlaceable = endPlaceable,
                totalWidth = progressWidth,
                endWidth = startInset,
            ).invoke(scope = this)
        }
    }
}
