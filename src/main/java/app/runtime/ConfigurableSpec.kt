/*
 * Describes a duration-based Compose animation by duration, start delay and easing. It turns these
 * into a VectorizedTweenSpec with the same three values and ignores the converter. Two instances
 * are equal when all three values match, and hashCode mixes the same fields, so equal specs hash
 * alike.
 */
package app.runtime

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec
import androidx.compose.animation.core.VectorizedTweenSpec

class ConfigurableSpec(
    val durationMillis: Int,
    val startDelay: Int = 0,
    val easing: Easing = FastOutSlowInEasing,
) : DurationBasedAnimationSpec<Any?> {

    override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<Any?, V>): VectorizedDurationBasedAnimationSpec<V> {

        return VectorizedTweenSpec(durationMillis, startDelay, easing)

    }

    override fun equals(other: Any?): Boolean {
        return other is ConfigurableSpec &&
            other.durationMillis == durationMillis &&
            other.startDelay == startDelay &&
            other.easing == easing
    }

    override fun hashCode(): Int {
        // Example: 300 ms, no delay and easing hash h give (9300 + h) * 31 + 0.
        return (durationMillis * 31 + easing.hashCode()) * 31 + startDelay
    }

}
