// Stands for androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState.
package app.runtime

typealias F_2 = androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState<*, *>
