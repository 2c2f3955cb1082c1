// Stands for androidx.compose.ui.graphics.GraphicsLayerScope (R8 devirtualized it to ReusableGraphicsLayerScope).
package A0

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

typealias S_2 = GraphicsLayerScope

/** `layer.i(v)`: scaleX = v */
fun GraphicsLayerScope.i(value: Float) { scaleX = value }

/** `layer.k(v)`: scaleY = v */
fun GraphicsLayerScope.k(value: Float) { scaleY = value }

/** `layer.r(origin)`: transformOrigin = origin (packed) */
fun GraphicsLayerScope.r(origin: Long) { transformOrigin = TransformOrigin(unpackFloat1(origin), unpackFloat2(origin)) }
