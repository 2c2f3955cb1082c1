/*
 * Wraps a suspend block that has a Continuation receiver in a state machine whose context comes
 * from completion. The first resume invokes the block on the receiver, and the second resume
 * returns the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

@Suppress("UNCHECKED_CAST")
private class ReceiverCoroutine<T>(
    completion: Continuation<Any?>,
    private val receiver: Continuation<T>,
    private val block: suspend Continuation<T>.() -> Any?,
) : RestrictedContinuationImpl(completion) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                label = 1
                // An exception passed to the first resume is rethrown instead of starting the
                // block.
                result.getOrThrow()
                return (block as Function2<Continuation<T>, Continuation<Any?>, Any?>).invoke(receiver, this)
            }
            1 -> {
                label = 2
                // After step 2, any further resume goes to the else branch and throws.
                return result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
