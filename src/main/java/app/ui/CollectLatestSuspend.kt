/*
 * Handles one receive result for the debounce loop: a received value replaces the pending one in
 * highPriority, and a closed channel flushes it.
 */
package app.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.flow.FlowCollector

suspend fun collectLatest(result: ChannelResult<Any?>, highPriority: Ref.ObjectRef<Any?>, latest: FlowCollector<Any?>) {
    result.onSuccess { highPriority.element = it }
        .onFailure { e ->
            if (e != null) throw e
            // On a normal close, the pending value is emitted, if there is one, before the slot is
            // marked.
            val h = highPriority.element
            if (h != null) latest.emit(if (h === D8.c_2.b) null else h)
            // Marks the end of the values
            highPriority.element = D8.c_2.d
        }
}
