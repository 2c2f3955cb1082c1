/*
 * A hand-written coroutine state machine around a single call to channel.f(1, this). invoke builds
 * a fresh instance bound to the caller's completion and starts it with a Unit result. The first
 * step calls f with this object as the continuation and returns either the suspension marker or
 * the immediate value. When f resumes the object, the second step rethrows any failure or returns
 * the delivered value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge

import io.ktor.utils.io.f
import io.ktor.utils.io.t_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/** Suspends until the channel has at least one byte to read. */
internal class ChannelAwaitLambda(
    val channel: t_2,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Resume point: 0 before the call to f, and 1 while waiting to be resumed after it.
     */
    var label: Int = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        // Each invocation runs on its own copy, so a shared instance's label is never reused
        // across runs.
        return (create(p1, p2) as ChannelAwaitLambda).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return ChannelAwaitLambda(channel, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                // The label moves to 1 before f is called, so a later resume lands in the result
                // step instead of calling f again.
                label = 1
                val value = channel.f(1, this)
                if (value === coroutineSuspended) return coroutineSuspended
                return value
            }
            1 -> {
                result.throwOnFailure()
                // The value f delivered on resume is the lambda's result.
                return result.getOrNull()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
