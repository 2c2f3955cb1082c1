// Stands for kotlinx.coroutines.flow.MutableSharedFlow (R8 typed it as SharedFlowImpl).
package C8

typealias S_2 = kotlinx.coroutines.flow.MutableSharedFlow<Any?>

/** MutableSharedFlow.tryEmit(value) */
fun kotlinx.coroutines.flow.MutableSharedFlow<*>.q(value: Any?): Boolean {
    @Suppress("UNCHECKED_CAST")
    return (this as kotlinx.coroutines.flow.MutableSharedFlow<Any?>).tryEmit(value)
}
