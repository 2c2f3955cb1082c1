/*
 * Measures the child with the incoming constraints, then places it shifted down by offsetPx.
 */
package app.packages.ui2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

class OffsetLayoutMeasure(
    private val offsetPx: Float,
) {
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        // The layout reports the child's own size, so the shift moves the drawing without changing
        // the space taken. offsetPx is rounded, so 2.6 places at 3.
        return scope.layout(placeable.width, placeable.height) {
            placeable.place(0, offsetPx.roundToInt())
        }
    }
}
