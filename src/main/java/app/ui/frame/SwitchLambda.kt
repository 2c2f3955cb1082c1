/*
 * A single function object that serves many callbacks. kind picks a branch of invoke, first and
 * second are the values captured for that branch, and p is the call argument. Each branch casts
 * those values to the types it expects, so a mismatched kind fails with ClassCastException. Most
 * branches act by side effect and return unit. Kinds 4, 8, 9 and 17 return a new object, 5 and 6
 * return computed results, 10 returns a string and 24 an empty one.
 */
package app.ui.frame

import A0.S_2
import A0.x_2
import C.F_2
import C.R0_2
import C.Z0_2
import C.a1_2
import C.b1_2
import C.s0_2
import C.u0_2
import C.w0_2
import F.l_2
import F.u_2
import F7.m_2
import F7.o_2
import G.f0_2
import G.k0_2
import H.v_2
import L.I0_2
import L.J0_2
import L.a0_2
import L.c0_2
import P4.BotChatViewModel
import P4.EmergencyVisitViewModel
import P4.SessionLoadCoroutine
import P4.StepNoteSubmitCoroutine
import P4.UiState
import P4.UiState2
import R0.h0_2
import R0.i0_2
import T0.H_2
import W.m0_2
import Z7.A_2
import Z7.k
import a0.I1_2
import a0.P2_2
import android.view.View
import androidx.lifecycle.P_2
import app.ui.actions.K_2
import com.cyvonix.app.features.packages.data.dto.EmergencyStepDto
import com.cyvonix.app.features.packages.data.dto.PackageIntakeChoiceDto
import d0.Z_2
import app.lambdas.N_2
import q1.j_2
import app.bot.chat.BotHistoryViewModel
import z8.E_2
import u.d
import C0.I
import C0.F
import A0.r
import A0.a
import q1.a
import q1.u
import q1.N
import R0.f
import R0.k
import R0.m
import R0.p
import R0.i
import J8.g
import F7.a
import F7.b
import app.lambdas.a
import app.lambdas.b
import app.lambdas.i
import androidx.compose.ui.graphics.Brush
import kotlin.NoWhenBranchMatchedException
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * kind is never checked. Values 0 to 28 select their own branch, and every other value, including
 * negatives, falls through to the focus branch.
 */
public class SwitchLambda(val kind: Int, val first: Any?, val second: Any?) : o8.c_2 {
    @Suppress("UNCHECKED_CAST")
    override public operator fun invoke(p: Any?): Any? {
        val unit = A_2.a
        return when (kind) {
            // Cancels any queued posts of the captured runnable on the companion's handler. If
            // none are queued, removeCallbacks does nothing.
            0 -> {
                (first as PermissionCompanion).handler.removeCallbacks(second as ScheduledRunnable)
                unit
            }
            // Both stored coordinates pass through scope.N. node.q decides between k and f, and f
            // also gets 0.0f.
            1 -> {
                val scope = p as h0_2
                val node = first as s0_2
                val placeable = second as i0_2
                if (node.q) {
                    scope.k(placeable, scope.N(node.o), scope.N(node.p))
                } else {
                    scope.f(placeable, scope.N(node.o), scope.N(node.p), 0.0f)
                }
                unit
            }
            // node.o is re-invoked on every call. Example: a packed 0x0000000A_00000014 gives 10
            // and 20. A low word of 0xFFFFFFFF becomes -1 through toInt, so negative values
            // survive.
            2 -> {
                val scope = p as h0_2
                val node = first as u0_2
                val offset = (node.o.invoke(scope) as j_2).a
                val placeable = second as i0_2
                // The packed offset keeps x in the high and y in the low 32 bits.
                if (node.p) {
                    scope.m(placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
                } else {
                    scope.p(placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt(), null, 12)
                }
                unit
            }
            // Same placement as kind 1, with node.s choosing between k and f.
            3 -> {
                val scope = p as h0_2
                val node = first as w0_2
                val placeable = second as i0_2
                if (node.s) {
                    scope.k(placeable, scope.N(node.o), scope.N(node.p))
                } else {
                    scope.f(placeable, scope.N(node.o), scope.N(node.p), 0.0f)
                }
                unit
            }
            // Runs holder.a on the view, then returns a new a1_2 of kind 0 instead of unit.
            4 -> {
                val holder = first as b1_2
                val view = second as View
                holder.a(view)
                a1_2(0, holder, view)
            }
            // Builds one (item index, constraints) pair per span. Indices start at
            // lineConfiguration.b, and startSlot is the running sum of earlier spans. Example: b =
            // 5 with spans 1, 2, 1 gives 5 at slot 0 width 1, 6 at slot 1 width 2, and 7 at slot 3
            // width 1. No spans gives an empty list.
            5 -> {
                val line = p as Int
                val lineConfiguration = (first as u_2).c(line)
                val spans = lineConfiguration.c as List<*>
                val list = ArrayList<k<Int, q1.a_2>>(spans.size)
                val size = spans.size
                var itemIndex = lineConfiguration.b
                var startSlot = 0
                for (i in 0 until size) {
                    val span = (spans[i] as F.b_2).a.toInt()
                    val constraints = (second as l_2).a(startSlot, span)
                    list.add(k(itemIndex, q1.a_2(constraints)))
                    itemIndex++
                    startSlot += span
                }
                list
            }
            // Constraints start at slot 0 and cover the line's whole span from spanLayout.g. The
            // result of provider.g0 is returned.
            6 -> {
                val line = p as Int
                val gridSlots = first as l_2
                val spanLayout = gridSlots.e
                val span = spanLayout.g(line)
                val constraints = gridSlots.a(0, span)
                val provider = second as F.k
                provider.g0(line, constraints, 0, span, provider.d)
            }
            // Calls b on any stored handle and completes any stored deferred with unit, then
            // clears both. A repeat call finds nulls and does neither again.
            7 -> {
                val node = first as G.d_2
                val handle = node.o
                if (handle != null) {
                    handle.b()
                }
                node.o = null
                val state = second as G.e_2
                val deferred = state.c
                if (deferred != null) {
                    deferred.q0(unit)
                }
                state.c = null
                unit
            }
            // Mirrors kind 4: passes second to holder.c.i and returns a new a1_2 of kind 1.
            8 -> {
                val holder = first as f0_2
                holder.c.i(second)
                a1_2(1, holder, second)
            }
            9 -> {
                f0_2(first as q0.e_2, p as Map<String, List<Any?>>, second as androidx.compose.runtime.saveable.SaveableStateHolder)
            }
            // Produces name=value, handling the value by the encoding's ordinal. Ordinal 0
            // rewrites it through o_2.c only when o_2.b accepts it. Ordinal 1 always rewrites it
            // through o_2.c. Ordinal 2 passes it to F7.b_2.e with false. Any other ordinal throws.
            10 -> {
                val parameter = p as m_2
                val builder = StringBuilder().append(parameter.a).append('=')
                val ordinal = (second as io.ktor.http.auth.HeaderValueEncoding).ordinal
                var value = parameter.b
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw NoWhenBranchMatchedException()
                        }
                        value = F7.b_2.e(value, false)
                    } else {
                        value = o_2.c(value)
                    }
                } else {
                    if (o_2.b(value)) {
                        value = o_2.c(value)
                    }
                }
                builder.append(value).toString()
            }
            // Passes the item's key and the key read from second's u().b to the two-argument
            // callback.
            11 -> {
                val itemKey = (p as k0_2).a
                val selectedKey = (second as t7.c_2).u().b
                (first as o8.e_2).invoke(itemKey, selectedKey)
                unit
            }
            // scope.a is true only while the block runs and is set back to false after it returns.
            12 -> {
                val scope = p as h0_2
                val block = v_2(0, second as ArrayList<Any?>)
                scope.a = true
                block.invoke(scope)
                scope.a = false
                (first as Z_2).value
                unit
            }
            13 -> {
                val coords = p as androidx.compose.ui.layout.LayoutCoordinates
                val itemId = (second as E4.e_2).a
                (first as o8.e_2).invoke(itemId, coords)
                unit
            }
            14 -> {
                (first as J8.c_2).g(null)
                unit
            }
            // drawScope.a runs on every call. The Brush call follows only when state.s or state.t
            // is true.
            15 -> {
                val drawScope = p as H_2
                drawScope.a()
                val state = first as a0_2
                if ((state.s.value as Boolean) || (state.t.value as Boolean)) {
                    C0.d_2.I(drawScope, second as Brush, 0L, 0L, 0.0f, null, 126)
                }
                unit
            }
            // If L.u_2.l returns null, nothing is placed. Otherwise each placeable goes to the
            // offset its provider computes now, or to 0L when it has none.
            16 -> {
                val scope = p as h0_2
                val provider = (second as c0_2).a
                val list = L.u_2.l(first as List<*>, provider)
                if (list != null) {
                    val size = list.size
                    for (i in 0 until size) {
                        val pair = list[i] as k<*, *>
                        val placeable = pair.a as i0_2
                        val offsetProvider = pair.b as o8.a_2?
                        scope.i(placeable, if (offsetProvider != null) (offsetProvider.invoke() as j_2).a else 0L)
                    }
                }
                unit
            }
            17 -> {
                a1_2(2, first as Z_2, second as A.k)
            }
            // An outline is built only when the selection's text equals the current layout's text;
            // otherwise the graphics layer is left unchanged. end is exclusive, so the last box is
            // at end - 1.
            18 -> {
                val graphicsLayer = p as S_2
                val selection = first as J0_2
                val text = selection.b
                val layoutState = selection.a
                val layoutText = (layoutState.value as N_2?)?.a?.a
                var path: androidx.compose.ui.graphics.Path? = null
                if (text == layoutText) {
                    val layout = layoutState.value as N_2?
                    if (layout != null) {
                        val range = J0_2.c(second as e1.e_2<*>, layout)
                        if (range != null) {
                            val start = range.b
                            val end = range.c
                            path = layout.i(start, end)
                            val startBox = layout.b(start)
                            val lastIndex = end - 1
                            val endBox = layout.b(lastIndex)
                            val multiParagraph = layout.b
                            // When multiParagraph.d gives the same value for start and lastIndex,
                            // left is the smaller of the two boxes' a values; otherwise it is 0.
                            // Example: left 10f and top 4f pack into a value holding -10f and -4f.
                            val left = if (multiParagraph.d(start) == multiParagraph.d(lastIndex)) Math.min(endBox.a, startBox.a) else 0.0f
                            // Packs (left, top) into one offset and flips the sign of both coordinates.
                            path.k(((left.toRawBits().toLong() shl 32) or (startBox.b.toRawBits().toLong() and 0xffffffffL)) xor -0x7fffffff80000000L)
                        }
                    }
                }
                if (path != null) {
                    val outline = I0_2(path)
                    graphicsLayer.n(outline)
                    graphicsLayer.e(true)
                }
                unit
            }
            // Places both optional lists in order: the first at fixed offsets, the second at
            // offsets computed on demand or 0L. A null list is skipped.
            19 -> {
                val scope = p as h0_2
                val placed = first as ArrayList<*>?
                if (placed != null) {
                    val size = placed.size
                    for (i in 0 until size) {
                        val pair = placed[i] as k<*, *>
                        scope.i(pair.a as i0_2, (pair.b as j_2).a)
                    }
                }
                val lazyPlaced = second as ArrayList<*>?
                if (lazyPlaced != null) {
                    val size = lazyPlaced.size
                    for (i in 0 until size) {
                        val pair = lazyPlaced[i] as k<*, *>
                        val placeable = pair.a as i0_2
                        val offsetProvider = pair.b as o8.a_2?
                        scope.i(placeable, if (offsetProvider != null) (offsetProvider.invoke() as j_2).a else 0L)
                    }
                }
                unit
            }
            // first always runs. Nothing more happens if the id equals the pending session or a
            // send is under way. The active id calls onActiveSessionSelected. Any other id updates
            // state via copy(true, false) and starts SessionLoadCoroutine. Example: with pending
            // null, not sending and active 7, an id of 7 takes the active path.
            20 -> {
                val sessionId = p as Int
                (first as o8.a_2).invoke()
                val viewModel = second as BotChatViewModel
                val stateFlow = viewModel.state
                val value = stateFlow.value as UiState
                val pending = value.pendingSessionId
                if ((pending == null || sessionId != pending) && !value.isSending) {
                    val active = value.activeSessionId
                    if (active == null || sessionId != active) {
                        // Retries until the update wins the compare-and-set.
                        while (true) {
                            val current = stateFlow.value
                            if (stateFlow.i(current, (current as UiState).copy(true, false))) break
                        }
                        E_2.A(P_2.g(viewModel), null, SessionLoadCoroutine(viewModel, sessionId, null), 3)
                    } else {
                        viewModel.onActiveSessionSelected()
                    }
                }
                unit
            }
            // Deletion reports back through a bound reference to the chat model's
            // onSessionDeleted.
            21 -> {
                val sessionId = p as Int
                val onDeleted = (second as BotChatViewModel)::onSessionDeleted
                (first as BotHistoryViewModel).deleteSession(sessionId, onDeleted)
                unit
            }
            // The input goes through w8.l_2.T0, and an empty result stops here. So does a
            // submission in progress, so repeated calls start nothing. Otherwise the flags are set
            // and the note is sent with the step's id.
            22 -> {
                val input = p as String
                val step = second as EmergencyStepDto
                val viewModel = first as EmergencyVisitViewModel
                val note = w8.l_2.T0(input).toString()
                if (note.length != 0) {
                    val stateFlow = viewModel.state
                    if (!(stateFlow.value as UiState2).isSubmitting) {
                        // Retries until the update wins the compare-and-set.
                        while (true) {
                            val current = stateFlow.value
                            if (stateFlow.i(current, (current as UiState2).copy(isSubmitting = true, submitFailed = false))) break
                        }
                        E_2.A(P_2.g(viewModel), null, StepNoteSubmitCoroutine(viewModel, step.id, note, null), 3)
                    }
                }
                unit
            }
            23 -> {
                val choiceId = (second as PackageIntakeChoiceDto).id
                (first as o8.c_2).invoke(choiceId)
                unit
            }
            // first stays -1 until the first match, so it keeps the earliest start, while second
            // takes each match's exclusive end. Example: matches at 2..4 and 8..9 leave 2 and 10.
            24 -> {
                val match = p as MatchResult
                val startIndex = first as kotlin.jvm.internal.Ref.IntRef
                if (startIndex.element == -1) {
                    startIndex.element = match.range.first
                }
                val endIndex = match.range.last + 1
                (second as kotlin.jvm.internal.Ref.IntRef).element = endIndex
                ""
            }
            // first always runs. The sheet closes when no predicate was captured or the predicate
            // returns true.
            25 -> {
                val sheet = p as O.g_2
                (first as o8.a_2).invoke()
                val shouldClose = second as m0_2?
                if (if (shouldClose != null) (shouldClose.invoke() as Boolean) else true) {
                    sheet.close()
                }
                unit
            }
            // Height is the float stored in the low 32 bits of layer.m. NaN values or a zero
            // height skip the update, which also avoids dividing by zero. Example: offset -50 and
            // height 200 give 0.75 for A0.E_2.h.
            26 -> {
                val layer = p as S_2
                val offset = (first as SheetState).d.f.g()
                val height = Float.fromBits((layer.m and 0xffffffffL).toInt())
                if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
                    val fraction = ((second as u.c_2).d() as Number).toFloat()
                    layer.i(a0.X0_2.d(layer, fraction))
                    layer.k(a0.X0_2.e(layer, fraction))
                    layer.r(A0.E_2.h(0.5f, (offset + height) / height))
                }
                unit
            }
            // Both F calls subtract half the stroke from their position. Example: if u turns half
            // the track height into 12 and the stroke is 4, the first gets 10. The second runs
            // only when q1.f_2.a ranks the progress above 0.
            27 -> {
                val drawScope = p as C0.d_2
                val strokeWidth = drawScope.u(I1_2.c)
                val color = first as d0.W0
                val colorValue = (color.value as x_2).a
                val trackHeight = c0.u_2.c
                val two = 2f
                val center = drawScope.u(trackHeight / two)
                val halfStroke = strokeWidth / two
                C0.d_2.F(drawScope, colorValue, center - halfStroke, 0L, C0.h_2(strokeWidth, 0.0f, 0, 0, null, 30), 108)
                val progress = second as d0.W0
                if (q1.f_2.a((progress.value as q1.f_2).a, 0f) > 0) {
                    C0.d_2.F(drawScope, (color.value as x_2).a, drawScope.u((progress.value as q1.f_2).a) - halfStroke, 0L, C0.g_2.a, 108)
                }
                unit
            }
            // Wraps second and the scope in a new F_2 and stores it as first.a.value, replacing
            // the previous value.
            28 -> {
                val scope = p as Z0_2
                val state = F_2(second as R0_2, scope)
                (first as b0.a0_2).a.value = state
                unit
            }
            else -> {
                // Every unmatched kind lands here. It treats p as a focus state and starts K_2
                // through E_2.A on the captured scope.
                val event = p as androidx.compose.ui.focus.FocusState
                val block = K_2(event, second as P2_2, null)
                E_2.A(first as CoroutineScope, null, block, 3)
                unit
            }
        }
    }
}
