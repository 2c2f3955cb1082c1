package app.auth.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/** graphicsLayer block driven by an animated value: [type] 0 sets the alpha, any other type both scales. */
class GraphicsLayerBlock(private val valueState: State<Float>, private val type: Int) : (GraphicsLayerScope) -> Unit {

    override fun invoke(scope: GraphicsLayerScope) {
        // With type 0 the value is used as alpha, so it should stay within 0..1.
        if (type == 0) {
            scope.alpha = valueState.value
        } else {
            // The same value goes to both axes, so scaling keeps the aspect ratio.
            scope.scaleX = valueState.value
            scope.scaleY = valueState.value
        }
    }
}
