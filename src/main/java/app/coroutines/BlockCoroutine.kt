/*
 * Runs a parameterless suspend block as a two-step continuation. The first resume starts the block
 * with this object as its continuation, and the next resume returns the block's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import io.ktor.utils.io.q_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

@Suppress("UNCHECKED_CAST")
private class BlockCoroutine(
    private val block: suspend () -> Any?,
) : RestrictedContinuationImpl(q_2.a as Continuation<Any?>) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                label = 1
                // Any failure passed to the first resume is rethrown before the block runs.
                result.getOrThrow()
                // On the JVM, a suspend lambda takes its continuation as an extra argument, so the
                // cast lets the block be called directly. A suspended return is passed up
                // unchanged.
                return (block as (Continuation<Any?>) -> Any?).invoke(this)
            }
            1 -> {
                label = 2
                return result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
