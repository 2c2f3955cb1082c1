// Stands for androidx.compose.ui.layout.LayoutCoordinatesKt (R8-merged layout facade).
package R0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

object z_2 {
    /** LayoutCoordinates.boundsInWindow(clipBounds) */
    @JvmStatic fun f(coordinates: LayoutCoordinates, clipBounds: Boolean): Rect = coordinates.boundsInWindow(clipBounds)
}
