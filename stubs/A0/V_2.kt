// Stands for androidx.compose.ui.graphics.Shape.
package A0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

typealias V_2 = Shape

/** `shape.a(size, layoutDirection, density)`: Shape.createOutline on a packed Size. */
fun Shape.a(size: Long, layoutDirection: LayoutDirection, density: Density): Outline =
    createOutline(Size(size), layoutDirection, density)
