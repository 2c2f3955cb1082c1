// Stands for an R8-merged bag of androidx.compose.animation.core facades: AnimationSpecKt.tween, AnimatableKt.Animatable, the durationScale of SuspendAnimation.kt.
package u

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import kotlin.coroutines.CoroutineContext

object d_2 {
    /** Animatable(initialValue). */
    @JvmStatic
    fun a(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)

    /** The coroutine context's animation duration scale. */
    @JvmStatic
    fun q(context: CoroutineContext): Float = DurationScale.of(context)

    /** tween(durationMillis, easing); delayMillis was always default. Bit 2 of [mask] set means the default easing. The value type is left open, as in the shrunk code. */
    @JvmStatic
    fun w(durationMillis: Int, mask: Int, easing: Easing?): TweenSpec<Any?> =
        if (mask and 4 != 0 || easing == null) tween(durationMillis) else tween(durationMillis, easing = easing)
}
