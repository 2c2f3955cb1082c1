package brush

import A0.T_2
import A0.t_2
import A0.x_2
import brush.o_2
import A0.g

/**
 * a() and c() return the constructor fields; b() ignores both.
 */
data class BrushStyle(
    val value: T_2,
    val alpha: Float,
) : o_2 {
    override fun a(): Float = alpha

    override fun b(): Long = x_2.g

    override fun c(): t_2 = value
}
