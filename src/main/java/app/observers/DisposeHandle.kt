@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.observers

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.DisposableEffectResult
import u.q0

/**
 * R8's group of DisposableEffect results, picked by [kind]: 13 ends app.ui.actions.ActionHandler kind 28's effect,
 * taking the snapshot observer it set off the seekable transition state [target] again.
 */
class DisposeHandle(private val kind: Int, private val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            13 -> (target as SeekableTransitionState<*>).q0(null)
            else -> throw IllegalStateException("DisposeHandle kind $kind has no user")
        }
    }
}
