// Stands for the R8-merged androidx.compose.ui.draw facades ClipKt, DrawModifierKt, ShadowKt and AlphaKt
// (decompiled code passes Dp as Float and Color as packed Long).
package x0

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

object h_2 {
    /** Modifier.clip(shape) */
    @JvmStatic fun b(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** Modifier.alpha(alpha) */
    @JvmStatic fun a(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /** Modifier.drawBehind(onDraw) */
    @JvmStatic fun f(modifier: Modifier, onDraw: DrawScope.() -> Unit): Modifier = modifier.drawBehind(onDraw)

    /** Modifier.shadow(elevation, shape, clip, ambientColor, spotColor) (shadow-s4CzXII) */
    @JvmStatic fun j(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean, ambientColor: Long, spotColor: Long): Modifier =
        modifier.shadow(Dp(elevation), shape, clip, Color(ambientColor.toULong()), Color(spotColor.toULong()))

    /**
     * shadow-s4CzXII$default: mask 4 leaves clip at its default (elevation > 0), 8 and 16 the ambient and spot colors;
     * R8 folded away the clip argument, which every caller that sets it passes as false.
     */
    /** The same, as decompiled Kotlin calls it with a whole-dp elevation and boxed colors. */
    fun k(modifier: Modifier, elevation: Int, shape: Shape, ambientColor: Color, spotColor: Color, mask: Int): Modifier =
        k(modifier, elevation.toFloat(), shape, ambientColor.value.toLong(), spotColor.value.toLong(), mask)

    @JvmStatic fun k(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, mask: Int): Modifier =
        modifier.shadow(
            elevation = Dp(elevation),
            shape = shape,
            clip = if (mask and 4 != 0) elevation > 0.0f else false,
            ambientColor = if (mask and 8 != 0) DefaultShadowColor else Color(ambientColor.toULong()),
            spotColor = if (mask and 16 != 0) DefaultShadowColor else Color(spotColor.toULong()),
        )
}
