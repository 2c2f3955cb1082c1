// Stands for androidx.compose.animation.core.Transition.TransitionAnimationState.
package u

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State

typealias v0_2 = Transition<Any?>.TransitionAnimationState<*, *>

/** `animation.j`: the animation's value as the State it is (R8 read it through the state holding it) */
val Transition<*>.TransitionAnimationState<*, *>.j: State<*> get() = this
