// Stands for the private child lists of androidx.compose.animation.core.Transition (_animations, _transitions; read by
// reflection, as the library keeps them to itself).
package u

import androidx.compose.animation.core.Transition

@Suppress("UNCHECKED_CAST")
private fun Transition<*>.list(name: String): MutableList<Any?> =
    Transition::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as MutableList<Any?>

/** `transition.i`: _animations */
val Transition<*>.i: MutableList<Any?> get() = list("_animations")

/** `transition.j`: _transitions */
val Transition<*>.j: MutableList<Any?> get() = list("_transitions")
