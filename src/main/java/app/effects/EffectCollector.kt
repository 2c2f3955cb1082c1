package app.effects

import kotlinx.coroutines.flow.FlowCollector

/**
 * R8's group of flow collectors that hand each event of a view model on to a screen's callback, picked by [kind]:
 * 2 (app.packages.ui2.DispatchCoroutine: the companion chat's way on to the course) calls [onDone] for every event.
 */
class EffectCollector(private val kind: Int, private val onDone: () -> Unit) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> onDone()
            else -> throw IllegalStateException("EffectCollector kind $kind has no user")
        }
    }
}
