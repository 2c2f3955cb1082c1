@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.effects

import androidx.activity.compose.internal.BackHandlerCompat
import androidx.activity.compose.internal.BackHandlerDispatcherCompat
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

/**
 * R8's group of DisposableEffect results that app.ui.actions.ActionHandler returns, picked by [kind]; each undoes
 * what its effect did with [first] and [second]: 5 and 6 take the back handler off its dispatcher again (kinds 7
 * and 8), 8 completes the transitions of the visible entries on the navigator (kind 10), 9 removes the update gate's
 * lifecycle observer (kind 20), 10, 11 and 13 take the animation or child transition off its (infinite) transition
 * again (kinds 24, 29 and 27).
 */
class DisposeAction(private val kind: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            5, 6 -> (first as BackHandlerDispatcherCompat).removeHandler(second as BackHandlerCompat)
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val visibleEntries = (first as State<List<NavBackStackEntry>>).value
                visibleEntries.forEach { (second as ComposeNavigator).onTransitionComplete(it) }
            }
            9 -> (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleObserver)
            10 -> (first as InfiniteTransition).removeAnimation(second as InfiniteTransition.TransitionAnimationState<*, *>)
            11 -> (first as Transition<*>).removeTransition(second as Transition<*>)
            @Suppress("UNCHECKED_CAST")
            13 -> (first as Transition<Any?>).removeAnimation(second as Transition<Any?>.TransitionAnimationState<*, *>)
            else -> throw IllegalStateException("DisposeAction kind $kind has no user")
        }
    }
}
