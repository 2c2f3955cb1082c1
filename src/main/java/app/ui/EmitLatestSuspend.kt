package app.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

suspend fun emitLatest(latest: FlowCollector<Any?>, highPriority: Ref.ObjectRef<Any?>) {
    val value = highPriority.element
    // D8.c_2.b stands in for a null value
    latest.emit(if (value === D8.c_2.b) null else value)
    // Cleared so the next loop pass waits for a new value.
    highPriority.element = null
}
