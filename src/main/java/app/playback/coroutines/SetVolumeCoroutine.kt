/*
 * Suspends while animating the manager's animatable to targetVolume with the given spec; a new
 * animateTo on the same Animatable cancels any animation already running on it.
 */
package app.playback.coroutines

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import app.animation.ContentAnalyticsManager

/**
 * Animates the source's animatable to [targetVolume] using [animationSpec].
 */
suspend fun setVolumeCoroutine(source: ContentAnalyticsManager, targetVolume: Float, animationSpec: AnimationSpec<Float>) {
    val engine = source.animatable as Animatable<Float, AnimationVector1D>
    engine.animateTo(targetVolume, animationSpec)
}
