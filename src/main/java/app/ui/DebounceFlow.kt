/*
 * Debounces source: each value waits in highPriority until transformer.color milliseconds pass
 * with no newer value, and the select races that timeout against the next receive. With a 300 ms
 * timeout, values A then B sent 100 ms apart emit only B, 300 ms after B arrives.
 */
package app.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

suspend fun debounceFlow(source: Flow<Any?>, transformer: IconPainter, collector: FlowCollector<Any?>, coroutineScope: CoroutineScope) {
    val values = coroutineScope.produce<Any> { sendWrapped(this, source) }
    val highPriority = Ref.ObjectRef<Any?>()
    while (true) {
        val value = highPriority.element
        if (value === D8.c_2.d) return
        var timeout = 0L
        if (value != null) {
            timeout = transformer.color
            if (timeout < 0L) throw IllegalArgumentException("Debounce timeout should not be negative")
            // A zero timeout emits at once and clears the slot, so the select below registers no
            // timeout.
            if (timeout == 0L) {
                val v = highPriority.element
                collector.emit(if (v === D8.c_2.b) null else v)
                highPriority.element = null
            }
        }
        select<Unit> {
            if (highPriority.element != null) {
                onTimeout(timeout) { emitLatest(collector, highPriority) }
            }
            values.onReceiveCatching { collectLatest(it, highPriority, collector) }
        }
    }
}
