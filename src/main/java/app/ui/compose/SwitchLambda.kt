/*
 * Implements one function object whose invoke runs one of several unrelated callbacks, chosen by
 * id, each casting the single captured value to the type it needs. Passing a captured value that
 * does not match the id leads to a ClassCastException in the cast. Several branches change
 * view-model state with a retry loop: they reread the state value and call i(old, copy) until it
 * returns true. Branches 4 and 6 turn drag deltas into whole-pixel scrolls, and branch 14 clamps a
 * scroll offset. Other branches launch coroutines in viewModelScope, encode bytes, register
 * dependency-injection modules, build serial descriptors or forward events to listeners. Most
 * branches return Z7.A_2.a, but some return floats, booleans, strings or a pause result.
 */
package app.ui.compose

import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.lifecycle.viewModelScope
import app.account.delete.ProblemReportUiState
import app.account.delete.ProblemReportViewModel
import app.auth.ui.DropdownOption
import app.insights.ui.HabitReportViewModel
import app.insights.ui.HabitUiState
import app.insights.ui.RetryHabitReport
import app.overview.OverviewRefreshCoroutine
import app.overview.OverviewUiState
import app.overview.OverviewViewModel
import app.packages.ui.ApplyTrackerQuestionsCoroutine
import app.packages.ui.LoadHomeDataCoroutine
import app.packages.ui.NoOpPauseOrDisposeResult
import app.packages.ui.PackageUiState
import app.packages.ui.PackageViewModel
import app.packages.ui.ProfileRefreshSuspendLambda
import app.packages.ui.RunFlowCoroutine
import app.scoring.ui2.PointsUiState
import app.scoring.ScoringOptions
import app.scoring.ScoringViewModel
import com.cyvonix.app.CyvonixApplication
import kotlinx.serialization.descriptors.SerialDescriptor
import d0.g
import b1.e
import C0.B
import C0.d
import C0.q
import D9.a
import D9.b
import D9.q
import z8.i
import C8.i
import W8.a
import W8.b
import U8.a

/**
 * Single-argument function that hosts several small lambdas; [id] selects which one runs
 * and [captured] is the value it closes over.
 */
class SwitchLambda(val id: Int, val captured: Any?) : o8.c_2 {

    /**
     * The third argument is discarded, so this behaves exactly like the two-argument constructor.
     */
    constructor(id: Int, captured: Any?, ignored: Any?) : this(id, captured)

    override fun invoke(o: Any?): Any? {
        // The scroll branches return -consumed, so a rejected drag returns -0.0. Branch 11 uses
        // this 0.0 as its delta when the page count is zero.
        var consumed = 0.0f
        val captured = this.captured
        return when (id) {
            0 -> {
                val intValue = o as Int
                // The order comes from orderingIndices at the given index and may be null.
                val order = ContentScreens.orderingIndices[intValue] as Int?
                val viewModel = captured as ContentListViewModel
                // While selectionLocked is true, a tap leaves the state untouched.
                if (!viewModel.selectionLocked) {
                    while (true) {
                        val uiState = viewModel.uiState
                        val value = uiState.value
                        // If i fails because another update changed the value in between, the loop
                        // rereads the value and applies the copy again, so no concurrent change is
                        // overwritten.
                        if (uiState.i(value, (value as ContentListUiState).copy(selectedOrder = order))) break
                    }
                }
                Z7.A_2.a
            }
            1 -> {
                val vector = captured as e0.e_2
                val content = vector.a
                val size = vector.c
                // Only the first c entries of the backing array are visited; any slots past that
                // count are ignored.
                for (index in 0 until size) {
                    (content[index] as R0.U_2).d()
                }
                Z7.A_2.a
            }
            2 -> {
                (captured as C3.f_2).l = true
                Z7.A_2.a
            }
            3 -> {
                val intValue = o as Int
                val pagerState = captured as E.p_2
                pagerState.g0(intValue, pagerState.d)
            }
            4 -> {
                // The incoming delta is negated here, and the result is negated again on return,
                // so the caller gets the amount consumed in its own sign.
                var delta = -(o as Float)
                val scrollState = captured as E.D_2
                // A negative delta needs c() and a positive delta needs a(); a zero delta always
                // passes. If the check fails, consumed stays 0.
                if ((!(delta < 0.0f) || scrollState.c()) && (!(delta > 0.0f) || scrollState.a())) {
                    if (!(Math.abs(scrollState.h) <= 0.5f)) {
                        B.b_2.c("entered drag with non-zero pending scroll")
                    }
                    scrollState.d = true
                    // Deltas build up in h and are applied only once their total exceeds 0.5 px.
                    // For example, two drags of 0.3 give h = 0.6, which rounds to a 1 px scroll.
                    scrollState.h += delta
                    if (Math.abs(scrollState.h) > 0.5f) {
                        val pending = scrollState.h
                        val rounded = Math.round(pending)
                        var result: E.s_2? = null
                        // The measured result is used only if it is not null and any earlier
                        // result c also accepts the same rounded shift. Otherwise result stays
                        // null and the slower path below runs.
                        val measured = (scrollState.f.value as E.s_2).f(rounded, !scrollState.b)
                        if (measured != null) {
                            val previous = scrollState.c
                            if (previous != null) {
                                val applied = previous.f(rounded, true)
                                if (applied != null) {
                                    scrollState.c = applied
                                    result = measured
                                }
                            } else {
                                result = measured
                            }
                        } else {
                            result = measured
                        }
                        if (result != null) {
                            // The new measure result is applied, w_3 is written to notify
                            // observers, and i gets the amount used, which is pending minus
                            // whatever is still left in h.
                            scrollState.g(result, scrollState.b, true)
                            scrollState.w_3.value = Z7.A_2.a
                            scrollState.i(pending - scrollState.h, result)
                        } else {
                            // With no result that can be reused, j() is called on the layout node
                            // if there is one, and i is reported against h().
                            val layoutNode = scrollState.l
                            if (layoutNode != null) {
                                layoutNode.j()
                            }
                            scrollState.i(pending - scrollState.h, scrollState.h())
                        }
                    }
                    // A leftover larger than half a pixel is taken out of the consumed amount and
                    // cleared. For example, with delta 10 and a leftover h of 3, consumed is 7 and
                    // the branch returns -7.
                    if (!(Math.abs(scrollState.h) <= 0.5f)) {
                        delta -= scrollState.h
                        scrollState.h = 0.0f
                    }
                    consumed = delta
                }
                -consumed
            }
            5 -> {
                val intValue = o as Int
                (captured as F.u_2).d(intValue)
            }
            6 -> {
                // Grid version of branch 4: the checks and flow are the same, but it uses the grid
                // state's fields and rounds with q8.a_2.K.
                var delta = -(o as Float)
                val gridState = captured as F.y_2
                if ((!(delta < 0.0f) || gridState.c()) && (!(delta > 0.0f) || gridState.a())) {
                    if (!(Math.abs(gridState.g) <= 0.5f)) {
                        B.b_2.c("entered drag with non-zero pending scroll")
                    }
                    gridState.g += delta
                    if (Math.abs(gridState.g) > 0.5f) {
                        val pending = gridState.g
                        val rounded = q8.a_2.K(pending)
                        var result: F.n_2? = null
                        val measured = (gridState.e.value as F.n_2).f(rounded, !gridState.b)
                        if (measured != null) {
                            val previous = gridState.c
                            if (previous != null) {
                                val applied = previous.f(rounded, true)
                                if (applied != null) {
                                    gridState.c = applied
                                    result = measured
                                }
                            } else {
                                result = measured
                            }
                        } else {
                            result = measured
                        }
                        if (result != null) {
                            gridState.f(result, gridState.b, true)
                            gridState.r.value = Z7.A_2.a
                            gridState.h(pending - gridState.g, result)
                        } else {
                            val layoutNode = gridState.j
                            if (layoutNode != null) {
                                layoutNode.j()
                            }
                            gridState.h(pending - gridState.g, gridState.g())
                        }
                    }
                    if (!(Math.abs(gridState.g) <= 0.5f)) {
                        delta -= gridState.g
                        gridState.g = 0.0f
                    }
                    consumed = delta
                }
                -consumed
            }
            7 -> {
                val boxed = o as Byte
                val byteValue = boxed
                val builder = captured as StringBuilder
                // Byte 32 becomes "%20". Bytes found in set a or set c are appended as their own
                // character, and all other bytes are passed through F7.b_2.g.
                if (byteValue.toInt() == 32) {
                    builder.append("%20")
                } else if (!F7.b_2.a.contains(boxed) && !F7.b_2.c.contains(boxed)) {
                    builder.append(F7.b_2.g(byteValue))
                } else {
                    builder.append(byteValue.toInt().toChar())
                }
                Z7.A_2.a
            }
            8 -> G.B_2(0, captured as G.C_2)
            9 -> G.B_2(2, captured as G.M_2)
            10 -> {
                val predicate = captured as q0.e_2?
                if (predicate != null) predicate.c(o) else true
            }
            11 -> {
                val floatValue = o as Float
                val owner = captured as H.O_2
                val pageCount = owner.b.n()
                val pagerState = owner.b
                // The pixel delta divided by n() gives a page offset, which is then rounded. When
                // n() is 0 the fallback of 0.0 gives a delta of 0, so no division by zero occurs.
                val delta = q8.a_2.K(if (pageCount != 0) floatValue / pagerState.n() else consumed)
                // The target page is the current page from g() plus that delta, passed through j
                // before q.h gets it.
                val page = pagerState.j((pagerState.d.c as d0.f0_2).g() + delta)
                pagerState.q.h(page)
                Z7.A_2.a
            }
            12 -> {
                val packageViewModel = captured as PackageViewModel
                val uiStateFlow = packageViewModel.uiStateFlow
                // Home data loads only while not already loading, and tracker questions apply only
                // when no package is loaded. The flow job and the profile refresh start on every
                // call, and refreshing is set to false before the profile refresh is launched.
                if (!(uiStateFlow.value as PackageUiState).loading) {
                    z8.E_2.A(packageViewModel.viewModelScope, null, LoadHomeDataCoroutine(packageViewModel, null), 3)
                }
                z8.E_2.A(packageViewModel.viewModelScope, null, RunFlowCoroutine(packageViewModel, null), 3)
                if (!(uiStateFlow.value as PackageUiState).packageLoaded) {
                    z8.E_2.A(packageViewModel.viewModelScope, null, ApplyTrackerQuestionsCoroutine(packageViewModel, null), 3)
                }
                packageViewModel.setRefreshing(false)
                z8.E_2.A(packageViewModel.viewModelScope, null, ProfileRefreshSuspendLambda(packageViewModel, null), 3)
                NoOpPauseOrDisposeResult()
            }
            13 -> {
                (o as b1.y_2).e(W.N_2.c, W.M_2(L.N_2.Cursor, (captured as W.n_2).a(), W.L_2.Middle, true))
                Z7.A_2.a
            }
            14 -> {
                var floatValue = o as Float
                val scrollerPosition = captured as L.C0_2
                val offset = scrollerPosition.a
                // The change is clamped so the offset stays between 0 and the maximum. For
                // example, with offset 40, maximum 100 and a change of 80, the target is 120, so
                // the change becomes 60, the offset ends at 100 and 60 is returned as the amount
                // consumed.
                val target = offset.g() + floatValue
                val maximum = scrollerPosition.b
                if (target > maximum.g()) {
                    floatValue = maximum.g() - offset.g()
                } else if (target < 0.0f) {
                    floatValue = -offset.g()
                }
                offset.h(offset.g() + floatValue)
                floatValue
            }
            15 -> {
                val intValue = o as Int
                val selectedValue = (ScoringOptions.values[intValue] as Number).toInt()
                val viewModel = captured as ScoringViewModel
                val uiState = viewModel.uiState
                // Picking the value that is already selected does nothing. Otherwise the state is
                // updated and its data cleared before reload() runs, so the reload sees the new
                // value.
                if (selectedValue != (uiState.value as PointsUiState).selectedValue) {
                    while (true) {
                        val value = uiState.value
                        if (uiState.i(value, (value as PointsUiState).copy(selectedValue = selectedValue, data = null))) break
                    }
                    viewModel.reload()
                }
                Z7.A_2.a
            }
            16 -> {
                for (listener in (captured as N8.o_2).c as ArrayList<N8.n_2>) {
                    // Each listener gets o together with the value stored alongside it.
                    listener.a.b(o, listener.b)
                }
                Z7.A_2.a
            }
            17 -> {
                val drawScope = o as C0.d_2
                val canvas = drawScope.B().q()
                // The packed size holds the width's float bits in the upper 32 bits and the
                // height's in the lower 32; each value is truncated to an int before it becomes a
                // bound.
                val width = Float.fromBits((drawScope.d() shr 32).toInt()).toInt()
                val height = Float.fromBits((drawScope.d() and 0xffffffffL).toInt()).toInt()
                val drawable = captured as Drawable
                drawable.setBounds(0, 0, width, height)
                drawable.draw(A0.c_2.a(canvas))
                Z7.A_2.a
            }
            18 -> {
                val action = o as N.a_2
                val node = captured as R.c_2
                node.q.invoke(action, T0.k.h(node, U0.H_2.b))
                Z7.A_2.a
            }
            19 -> {
                (o as o8.c_2).invoke(captured as N.a_2)
                Z7.A_2.a
            }
            20 -> {
                val node = o as androidx.compose.ui.node.TraversableNode
                // Any other node type throws; for a valid node the captured callback receives the
                // node's o, and the branch returns true.
                if (node !is R.a_2) {
                    throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
                val callback = node.o
                (captured as SwitchLambda).invoke(callback)
                true
            }
            21 -> {
                val option = o as DropdownOption
                val viewModel = captured as ProblemReportViewModel
                while (true) {
                    val uiState = viewModel.uiState
                    val value = uiState.value
                    // Only selectedOptionId changes; the other fields are copied from the current
                    // state.
                    if (uiState.i(value, (value as ProblemReportUiState).copy(selectedOptionId = option.optionId))) break
                }
                Z7.A_2.a
            }
            22 -> G.B_2(5, captured as S.d_2)
            23 -> {
                val koinApplication = o as D9.b_2
                val application = captured as CyvonixApplication
                val koin = koinApplication.a
                val level = org.koin.core.logger.Level.INFO
                // The init line is logged only when NONE compares at or below INFO.
                if (org.koin.core.logger.Level.NONE.compareTo(level) <= 0) {
                    koin.a.q(level, "[init] declare Android Context")
                }
                // The declaration built from the application fills a fresh Module, which is then
                // loaded through koin.b as a one-element list with true.
                val moduleDeclaration = B9.a_2(application, 0)
                val module = org.koin.core.module.Module()
                moduleDeclaration.invoke(module)
                koin.b(X5.a_2.L(module), true)
                Z7.A_2.a
            }
            24 -> {
                val name = o as String
                (captured as Intent).getStringExtra(name)
            }
            25 -> {
                (captured as U.y_2).a(o as androidx.compose.ui.text.input.EditCommand)
                Z7.A_2.a
            }
            26 -> {
                val option = o as DropdownOption
                val habitReportViewModel = captured as HabitReportViewModel
                val mutableState = habitReportViewModel.mutableState
                val report = (mutableState.value as HabitUiState).report
                // Nothing happens if there is no report, if the option matches none of the
                // report's habits, or if that habit is already selected.
                if (report != null) {
                    val habitId = option.optionId
                    if (report.habits.any { it.habitId == habitId }) {
                        val selectedHabitId = report.selectedHabitId
                        if (selectedHabitId == null || selectedHabitId != habitId) {
                            val reportJob = habitReportViewModel.reportJob
                            if (reportJob != null) {
                                // Any earlier report job is cancelled before the state is reset.
                                // The new job is saved so that the next selection can cancel it in
                                // turn.
                                reportJob.i(null)
                            }
                            while (true) {
                                val value = mutableState.value
                                if (mutableState.i(value, (value as HabitUiState).copy(isLoading = true, report = null))) break
                            }
                            habitReportViewModel.reportJob = z8.E_2.A(
                                habitReportViewModel.viewModelScope,
                                null,
                                RetryHabitReport(habitReportViewModel, habitId, report, null),
                                3,
                            )
                        }
                    }
                }
                Z7.A_2.a
            }
            27 -> {
                val builder = o as W8.a_2
                builder.a("type", Y8.p0_2.b)
                // The descriptor gets a "type" element and a "value" element named after the
                // simple name of the base class. Its annotation list b is then set to empty.
                val baseClassName = ((captured as U8.c_2).a as kotlin.jvm.internal.ClassReference).simpleName
                builder.a(
                    "value",
                    v9.z_2.y("kotlinx.serialization.Polymorphic<$baseClassName>", W8.j_2.e, arrayOf<SerialDescriptor>()),
                )
                builder.b = emptyList()
                Z7.A_2.a
            }
            28 -> {
                val change = o as N0.w_2
                val position = change.c
                val gestureHandler = captured as Q5.r_2
                val manager = gestureHandler.d as W.i0_2
                var handled = false
                // The gesture is handled only when k() is true, the text is not empty and the
                // field state has layout. The change is marked through a() only in that case.
                if (manager.k() && manager.n().a.b.length != 0) {
                    val fieldState = manager.d
                    if (fieldState != null && fieldState.d() != null) {
                        gestureHandler.g(manager.n(), position, false, W.B_2.d)
                        handled = true
                    }
                }
                if (handled) {
                    change.a()
                }
                Z7.A_2.a
            }
            else -> {
                val viewModel = captured as OverviewViewModel
                // When skipResumeUpdate is set, the state is left unchanged, but the overview
                // refresh is still launched.
                if (!viewModel.skipResumeUpdate) {
                    while (true) {
                        val uiState = viewModel.uiState
                        val value = uiState.value
                        if (uiState.i(value, (value as OverviewUiState).copy(isActive = true, isRefreshing = false))) break
                    }
                }
                z8.E_2.A(viewModel.viewModelScope, null, OverviewRefreshCoroutine(viewModel, null), 3)
                NoOpPauseOrDisposeResult()
            }
        }
    }
}
