// Stands for androidx.compose.ui.layout.Placeable.PlacementScope. Its static `$default` bridges
// (`h0_2.k(scope, ...)`) have no Kotlin spelling; they are called here as extensions (`scope.k(...)`).
package R0

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.unit.IntOffset

typealias h0_2 = PlacementScope

/** `scope.f(placeable, x, y, zIndex)`: PlacementScope.place */
fun PlacementScope.f(placeable: Placeable, x: Int, y: Int, zIndex: Float) = placeable.place(x, y, zIndex)

/** `h0_2.k(scope, placeable, x, y)`: PlacementScope.placeRelative$default */
fun PlacementScope.k(placeable: Placeable, x: Int, y: Int) = placeable.placeRelative(x, y)

/** `h0_2.m(scope, placeable, x, y)`: PlacementScope.placeRelativeWithLayer$default */
fun PlacementScope.m(placeable: Placeable, x: Int, y: Int) = placeable.placeRelativeWithLayer(x, y)

/** `h0_2.p(scope, placeable, x, y, layerBlock, mask)`: PlacementScope.placeWithLayer$default (mask 12: default zIndex and layer block) */
fun PlacementScope.p(placeable: Placeable, x: Int, y: Int, unusedLayerBlock: Any?, mask: Int) = placeable.placeWithLayer(x, y)

/** `h0_2.i(scope, placeable, offset)`: PlacementScope.place-70tqf50$default */
fun PlacementScope.i(placeable: Placeable, offset: Long) = placeable.place(IntOffset(offset))
