// Stands for kotlinx.coroutines.flow.StateFlowKt merged by R8 with SharedFlowKt, ShareKt and FlowKt__TransformKt.
package C8

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

object T_2 {
    /** MutableStateFlow(value) */
    @JvmStatic
    fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /**
     * MutableSharedFlow$default(replay, extraBufferCapacity, onBufferOverflow, mask, null): the app
     * calls it with mask 5, which keeps only extraBufferCapacity.
     */
    @JvmStatic
    fun <T> b(extraBufferCapacity: Int, mask: Int, marker: Any?): MutableSharedFlow<T> =
        MutableSharedFlow(
            replay = 0,
            extraBufferCapacity = if (mask and 2 != 0) 0 else extraBufferCapacity,
            onBufferOverflow = BufferOverflow.SUSPEND,
        )

    /** MutableStateFlow.asStateFlow() */
    @JvmStatic
    fun <T> f(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()

    /** Flow.stateIn(scope, started, initialValue) */
    @JvmStatic
    fun n(flow: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initialValue: Any?): StateFlow<Any?> =
        flow.stateIn(scope, started, initialValue)

    /** Flow.onEach(action) */
    @JvmStatic
    fun k(flow: Flow<Any?>, action: Any): Flow<Any?> {
        @Suppress("UNCHECKED_CAST")
        return flow.onEach(action as suspend (Any?) -> Unit)
    }
}
