/*
 * Suspends while the given Animatable animates from its current value to 1.
 */
package app.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class PulseAnimationCoroutine(
    private val animatable: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // This is an 850 ms tween that starts after a 2 ms delay.
        val spec = tween<Float>(850, 2, FastOutSlowInEasing)
        animatable.animateTo(1f, spec)
    }
}
