package e4

import app.update.UpdateChecker2
import app.update.UpdateGateJob
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine the update gate launches once per controller: runs the gate's check. */
class p_2(private val controller: UpdateChecker2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = UpdateGateJob(scope, controller).run()
}
