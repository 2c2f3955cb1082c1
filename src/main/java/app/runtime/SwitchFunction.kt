/*
 * Each case casts arg0, arg1 and the call argument p to the types it needs, so an id paired with
 * the wrong arguments fails with ClassCastException. Cases 4 and 5 fold a handled result into a
 * shared BooleanRef. Cases 10, 12 and 13 derive a float from a packed offset, and cases 8 and 9
 * act on a ContentAnalyticsManager.
 */
package app.runtime

import C.a1_2
import com.cyvonix.app.features.contents.analytics.ContentAnalyticsConfigDto
import com.cyvonix.app.features.contents.analytics.ContentAnalyticsManager
import kotlin.jvm.internal.Ref
import app.runtime.s0_2
import app.runtime.y0_2
import y.I1_2
import y.L1_2
import y.u2_2
import A.b
import C0.r0
import A0.f
import z0.f
import z0.a
import z8.q0
import z8.D0
import androidx.compose.foundation.gestures.Orientation

// Runs one of several small callbacks, selected by [id], on the two captured arguments.
class SwitchFunction(
	val id: Int,
	val arg0: Any?,
	val arg1: Any?,
) : (Any?) -> Any? {

	@Suppress("UNCHECKED_CAST")
	override fun invoke(p: Any?): Any? = when (id) {
		0 -> a1_2(12, arg0 as y0_2, arg1 as s0_2)
		1 -> {
			(arg0 as A.k).b(arg1 as A.l_2)
			Unit
		}
		2 -> {
			val scope = p as T0.H_2
			scope.a()
			C0.d_2.r0(scope, arg0 as androidx.compose.ui.graphics.Path, arg1 as androidx.compose.ui.graphics.Brush, 0.0f, null, 60)
			Unit
		}
		3 -> {
			val scope = p as T0.H_2
			scope.a()
			C0.d_2.r0(scope, (arg0 as A0.K_2).f, arg1 as androidx.compose.ui.graphics.Brush, 0.0f, null, 60)
			Unit
		}
		4 -> {
			val handled = (p as w.b0_2).M(arg0 as androidx.compose.ui.input.key.KeyEvent)
			val found = arg1 as Ref.BooleanRef
			// Once any call is handled, found stays true and every later call sharing it returns
			// false. For example, found false with handled true sets found and returns false.
			val result = found.element || handled
			found.element = result
			!result
		}
		5 -> {
			val handled = (p as w.b0_2).L(arg0 as N0.w_2)
			val found = arg1 as Ref.BooleanRef
			val result = found.element || handled
			found.element = result
			!result
		}
		6 -> {
			(arg0 as A.k).b(arg1 as A.j_2)
			Unit
		}
		7 -> {
			val deferred = arg0 as z8.r_2
			val onFrame = arg1 as (Any?) -> Any?
			val frameTime = p as Long
			// A throwing onFrame is routed to deferred.D0 instead of escaping to the caller.
			try {
				deferred.q0(onFrame(frameTime))
			} catch (e: Throwable) {
				deferred.D0(e)
			}
			Unit
		}
		8 -> {
			val manager = arg0 as ContentAnalyticsManager
			val dto = arg1 as ContentAnalyticsConfigDto?
			manager.awaitingConfig = false
			if (dto != null) {
				manager.configApplied = true
				val config = dto.normalized()
				manager.config = config
				manager.applyConfig(config)
				// The normalized config is stored and applied before stop, so a disabled config is
				// still recorded.
				if (!config.enabled) {
					manager.stop()
				}
			}
			Unit
		}
		9 -> {
			val time = p as Long
			(arg0 as ContentAnalyticsManager).reporter.report(time, arg1 as Z3.E_2)
			Unit
		}
		10 -> {
			val delta = (p as y.X).a
			val state = arg0 as y.q_2
			// l1() picks the sign: when it is true, the delta is scaled by -1; otherwise it is
			// kept.
			val offset = if (state.l1()) {
				z0.a_2.f(-1.0f, delta)
			} else {
				z0.a_2.f(1.0f, delta)
			}
			// Picks the packed float of the axis opposite to vertical orientation's x.
			val value = Float.fromBits((if (state.K == Orientation.Vertical) 0xffffffffL and offset else offset shr 32).toInt())
			val consumed = state.J.h(value)
			y.x_2.b(arg1 as y.x_2, consumed)
			Unit
		}
		11 -> {
			(arg0 as G.o_2).a.k(arg1 as y.D_2)
			Unit
		}
		12 -> {
			val delta = (p as y.X).a
			val state = arg1 as y.z0_2
			val offset = z0.a_2.f(1.0f, delta)
			val orientation = state.K
			// Vertical takes the low 32 bits of offset as a float, and any other orientation takes
			// the high 32 bits.
			val value = Float.fromBits((if (orientation == Orientation.Vertical) 0xffffffffL and offset else offset shr 32).toInt())
			val target = (arg0 as b0.v_2).a
			b0.t_2.a(target.o as b0.t_2, target.i(value))
			Unit
		}
		13 -> {
			val event = p as y.X
			// The sign is -1 when event.b is set. Horizontal then passes 1 to z0.a_2.a, and any
			// other orientation passes 2.
			val sign = if (!event.b) 1.0f else -1.0f
			val orientation = (arg1 as L1_2).d
			val delta = event.a
			val scaled = z0.a_2.f(
				sign,
				if (orientation == Orientation.Horizontal) z0.a_2.a(0.0f, 1, delta) else z0.a_2.a(0.0f, 2, delta),
			)
			(arg0 as I1_2).a(1, scaled)
			Unit
		}
		else -> {
			val state = arg0 as u2_2
			val pending = state.e
			// e is reset before the callback, so the pending amount is passed on only once and a
			// reentrant call sees 0.
			state.e = 0.0f
			(arg1 as (Any?) -> Any?).invoke(pending)
			Unit
		}
	}
}
