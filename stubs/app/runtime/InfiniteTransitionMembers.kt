// Stands for the private members of androidx.compose.animation.core.InfiniteTransition (_animations and the
// refreshChildNeeded state; read by reflection) and the MutableVector add used on its animations.
package app.runtime

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector

private fun InfiniteTransition.field(name: String): Any? =
    InfiniteTransition::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** `transition.a`: _animations */
@Suppress("UNCHECKED_CAST")
val InfiniteTransition.a: MutableVector<Any?> get() = field("_animations") as MutableVector<Any?>

/** `transition.b`: the refreshChildNeeded state */
@Suppress("UNCHECKED_CAST")
val InfiniteTransition.b: MutableState<Boolean> get() = field("refreshChildNeeded\$delegate") as MutableState<Boolean>

/** `vector.c(element)`: MutableVector.add */
fun MutableVector<Any?>.c(element: Any?): Boolean = add(element)
