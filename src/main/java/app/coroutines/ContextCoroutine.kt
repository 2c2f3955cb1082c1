/*
 * Runs a suspend block that has a Continuation receiver under an explicit parent context. Resuming
 * moves it from starting the block to returning the block's result, and a third resume throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST")
private class ContextCoroutine<T>(
    completion: Continuation<Any?>,
    parentContext: CoroutineContext,
    private val block: suspend Continuation<T>.() -> Any?,
    private val receiver: Continuation<T>,
) : ContinuationImpl(completion, parentContext) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                label = 1
                // The first resume rethrows a failure before the block starts.
                result.getOrThrow()
                // The block is called with the receiver first and this continuation last. Its
                // resume therefore goes through step 1, which unwraps the result.
                return (block as Function2<Continuation<T>, Continuation<Any?>, Any?>).invoke(receiver, this)
            }
            1 -> {
                label = 2
                return result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
