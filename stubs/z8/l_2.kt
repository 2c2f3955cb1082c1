// Stands for kotlinx.coroutines.CancellableContinuation.
@file:JvmName("l_2Ext")
package z8

/**
 * Type argument fixed to Any?, unlike the generic CancellableContinuation.
 */
typealias l_2 = kotlinx.coroutines.CancellableContinuation<Any?>

/** CancellableContinuation.cancel(cause) */
fun kotlinx.coroutines.CancellableContinuation<*>.m(cause: Throwable?): Boolean = cancel(cause)
