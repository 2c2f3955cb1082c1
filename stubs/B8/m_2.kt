// Stands for kotlinx.coroutines.CancellableContinuation (R8 typed it as CancellableContinuationImpl).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package B8

import kotlin.coroutines.Continuation

typealias m_2 = kotlinx.coroutines.CancellableContinuation<Any?>

/** Continuation.resumeWith(result); the argument is the result as it is held at run time. */
fun kotlinx.coroutines.CancellableContinuation<*>.A(result: Any?) {
    @Suppress("UNCHECKED_CAST")
    (this as Continuation<Any?>).resumeWith(Result(result))
}
