// Stands for androidx.compose.ui.layout.LayoutCoordinatesKt and OnGloballyPositionedModifierKt (R8-merged layout facade).
package R0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.Modifier

object z_2 {
    /** LayoutCoordinates.boundsInWindow(clipBounds) */
    @JvmStatic fun f(coordinates: LayoutCoordinates, clipBounds: Boolean): Rect = coordinates.boundsInWindow(clipBounds)

    /** Modifier.onGloballyPositioned(onGloballyPositioned) */
    @JvmStatic fun m(modifier: Modifier, onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier =
        modifier.onGloballyPositioned(onGloballyPositioned)
}
