// Stands for kotlinx.coroutines.CancellableContinuation (R8 typed it as CancellableContinuationImpl).
package z8

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

typealias r_2<T> = kotlinx.coroutines.CancellableContinuation<T>

/** resume(value) */
fun <T> kotlinx.coroutines.CancellableContinuation<T>.q0(value: T) = resume(value)

/** resumeWithException(exception) */
fun kotlinx.coroutines.CancellableContinuation<*>.D0(exception: Throwable) = resumeWithException(exception)
