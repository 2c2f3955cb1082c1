/*
 * Draws one frame of a particle burst from a shared Animatable's progress. Each Confetti circle
 * moves out along its angle, drops downward and fades uniformly, and the progress is re-read on
 * every invoke.
 */
package app.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.cos
import kotlin.math.sin

class ParticleDrawer(
    private val progress: Animatable<Float, AnimationVector1D>,
    private val particles: List<Confetti>,
    private val centerOffset: Offset,
    private val radius: Float,
) : Function1<DrawScope, Unit> {

    override fun invoke(scope: DrawScope) {
        val animatableProgress = progress.value
        val distanceProgress = animatableProgress * 0.85f
        val alpha = (1f - animatableProgress).coerceIn(0f, 1f)
        // From progress 1 upward, alpha is 0 and nothing is drawn.
        if (alpha <= 0f) return
        // Particles move outward along their angle, drop downward and fade out.
        for (particle in particles) {
            val direction = Offset(
                x = cos(particle.angle),
                y = sin(particle.angle),
            )
            // The drop grows with the square of travel. At progress 0.5, travel is 0.425, the drop
            // is about 0.18 × radius and alpha is 0.5.
            val gravity = radius * distanceProgress * distanceProgress
            val position = Offset(
                x = centerOffset.x + direction.x * particle.distance * distanceProgress,
                y = centerOffset.y + direction.y * particle.distance * distanceProgress + gravity,
            )
            scope.drawCircle(
                color = particle.color.copy(alpha = alpha),
                radius = particle.size,
                center = position,
            )
        }
    }
}
