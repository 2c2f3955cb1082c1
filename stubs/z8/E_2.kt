// Stands for kotlinx.coroutines.BuildersKt merged by R8 with CoroutineScopeKt, JobKt, SupervisorKt and TimeoutKt.
package z8

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

object E_2 {
    /**
     * launch$default as R8 left it: bit 0 of mask defaults the context, bit 1 the start. The only
     * start the app passes explicitly is UNDISPATCHED, so R8 dropped that parameter.
     */
    @JvmStatic
    fun A(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job {
        @Suppress("UNCHECKED_CAST")
        return scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED,
            block as suspend CoroutineScope.() -> Unit,
        )
    }

    /** coroutineScope(block) */
    @JvmStatic
    suspend fun l(block: Any): Any? {
        @Suppress("UNCHECKED_CAST")
        return kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> Any?)
    }

    /** runBlocking(context, block) */
    @JvmStatic
    fun E(context: CoroutineContext, block: Any): Any? {
        @Suppress("UNCHECKED_CAST")
        return runBlocking(context, block as suspend CoroutineScope.() -> Any?)
    }

    /** withTimeoutOrNull(timeMillis, block), called with an explicit continuation as compiled code calls it */
    @JvmStatic
    fun K(timeMillis: Long, block: Any, continuation: Continuation<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Any?
        return (suspend { withTimeoutOrNull(timeMillis, body) }).startCoroutineUninterceptedOrReturn(continuation)
    }

    /** CoroutineContext.job */
    @JvmStatic
    fun s(context: CoroutineContext?): Job = context!!.job

    /** CoroutineScope(context) */
    @JvmStatic
    fun c(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

    /** SupervisorJob() */
    @JvmStatic
    fun e(): Job = kotlinx.coroutines.SupervisorJob()
}
