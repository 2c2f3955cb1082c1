/*
 * Suspends while animating the manager's animatable down to zero with the given spec; the call
 * returns when animateTo finishes and throws if the animation is cancelled.
 */
package app.playback.coroutines

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import app.animation.ContentAnalyticsManager

/**
 * Animates the source's animatable down to 0 using [animationSpec].
 */
suspend fun resetVolumeCoroutine(source: ContentAnalyticsManager, animationSpec: AnimationSpec<Float>) {
    val engine = source.animatable as Animatable<Float, AnimationVector1D>
    // Animate to 0
    engine.animateTo(0f, animationSpec)
}
