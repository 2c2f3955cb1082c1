// Stands for kotlinx.coroutines.flow.MutableStateFlow (R8 typed it as StateFlowImpl).
package C8

typealias g0_2 = kotlinx.coroutines.flow.MutableStateFlow<Any?>

/** MutableStateFlow.compareAndSet(expect, update) */
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.i(expect: T, update: T): Boolean = compareAndSet(expect, update)
