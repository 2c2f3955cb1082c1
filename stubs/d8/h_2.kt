// Stands for kotlin.coroutines.CoroutineContext.
package d8

typealias h_2 = kotlin.coroutines.CoroutineContext
