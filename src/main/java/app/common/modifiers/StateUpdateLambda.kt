package app.common.modifiers

import androidx.compose.runtime.MutableState

/**
 * R8's group of `(Any?) -> Unit` lambdas that write their argument into one [state], picked by [kind]: 10 keeps the
 * layout coordinates an onGloballyPositioned modifier reports (the context-menu box of PathActionLambda kind 2).
 */
class StateUpdateLambda(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (kind) {
            10 -> state.value = input
            else -> throw IllegalStateException("state update kind $kind")
        }
    }
}
