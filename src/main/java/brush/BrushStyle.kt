/*
 * Implements o_2 around a ShaderBrush: a() gives alpha, c() the brush, b() returns x_2.g.
 */
package brush

import A0.x_2
import brush.o_2
import A0.g
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Brush

data class BrushStyle(
    val value: ShaderBrush,
    val alpha: Float,
) : o_2 {
    override fun a(): Float = alpha

    override fun b(): Long = x_2.g

    override fun c(): Brush = value
}
