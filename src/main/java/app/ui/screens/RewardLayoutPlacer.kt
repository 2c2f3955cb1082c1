/*
 * Places two measured children. The first goes at the given position, and the second goes directly
 * beneath it, shifted right by the given width.
 */
package app.ui.screens

import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

class RewardLayoutPlacer(
    private val startPlaceable: Placeable,
    private val startX: Float,
    private val centerY: Float,
    private val endPlaceable: Placeable,
    private val totalWidth: Float,
    private val endWidth: Float,
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            startPlaceable.place(startX.roundToInt(), centerY.roundToInt())
            // The second child sits below the first, centered on the given offset.
            val endX = (startX + totalWidth - endWidth / 2f).roundToInt()
            val endY = (centerY + startPlaceable.height).roundToInt()
            endPlaceable.place(endX, endY)
        }
    }
}
