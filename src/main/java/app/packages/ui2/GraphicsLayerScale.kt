/*
 * Grows a layer by up to 45% while fading it from 0.7 alpha: fraction 1 gives scale 1.45 and alpha
 * 0.
 */
package app.packages.ui2

import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerScale(private val fraction: Float) {
    operator fun invoke(scope: GraphicsLayerScope) {
        with(scope) {
            scaleX = 1f + (fraction * 0.45f)
            scaleY = 1f + (fraction * 0.45f)
            alpha = 0.7f * (1f - fraction)
        }
    }
}
