// Stands for androidx.compose.animation.core.Transition.
package u

typealias y0_2 = androidx.compose.animation.core.Transition<*>
