package A4

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * R8-merged lambda group of flow collectors; only kind 1 has a user (app.ui.sendWrapped): each upstream value
 * goes into the producer's channel, null as the NULL surrogate (D8.c_2.b).
 */
class g0_2(private val kind: Int, private val captured: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = when (kind) {
        @Suppress("UNCHECKED_CAST")
        1 -> (captured as ProducerScope<Any>).send(value ?: D8.c_2.b)
        else -> throw IllegalStateException("g0_2 kind $kind has no user")
    }
}
