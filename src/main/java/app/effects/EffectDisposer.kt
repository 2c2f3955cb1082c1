package app.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * R8's group of DisposableEffect results that undo an effect on one [state], picked by [kind]: 10 (the effect of
 * app.packages.ui.StateSetterAction kind 14) clears the state when the effect leaves the composition.
 */
class EffectDisposer(private val kind: Int, private val state: MutableState<Any?>) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            10 -> state.value = null
            else -> throw IllegalStateException("EffectDisposer kind $kind has no user")
        }
    }
}
