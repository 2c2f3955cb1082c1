// Stands for androidx.compose.animation.core.Transition$animateTo$1$1$1 (the coroutine Transition.animateTo launches
// in its DisposableEffect; a private class of compose-animation-core, built by reflection).
package u

import androidx.compose.animation.core.Transition
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** `w0_2(transition, null)`: the library's own suspend lambda, constructed as it stands. */
@Suppress("UNCHECKED_CAST")
fun w0_2(transition: Transition<*>, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    Class.forName("androidx.compose.animation.core.Transition\$animateTo\$1\$1\$1")
        .getDeclaredConstructor(Transition::class.java, Continuation::class.java)
        .apply { isAccessible = true }
        .newInstance(transition, completion) as suspend CoroutineScope.() -> Unit
