/*
 * Loops without end. Each pass builds a block from state, target and a shared durationScale that
 * starts at 1.0, then runs it through the context's d0.q_2.w. When a pass leaves the scale at 0,
 * the loop hands a flow built from BackgroundTask id 0 to C8.T_2.k before continuing.
 */
package app.runtime

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.runtime.H_2
import app.runtime.J_2
import d0.a

class SuspendLoop(
    val state: d0.Z_2,
    val target: J_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val durationScale = Ref.FloatRef()
        durationScale.element = 1.0f

        while (true) {

            val block = F.v_2(state, target, durationScale, scope, 10)

            if (coroutineContext[U0.x0_2.a] != null) throw ClassCastException()

            d0.q_2.w(coroutineContext).a(block)

            if (durationScale.element == 0.0f) {

                val flow = d0.q_2.H(BackgroundTask(0, scope))

                C8.T_2.k(flow, H_2(2, null))

            }

        }

    }

}
