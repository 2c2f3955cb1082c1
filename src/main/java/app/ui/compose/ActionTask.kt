/*
 * Bundles many unrelated UI actions into one zero-argument function object, with the action chosen
 * by an integer branch code fixed at construction. Each secondary constructor puts its arguments
 * into the same three slots, target, holder and payload, and may fix the branch itself. invoke()
 * then casts those slots to whatever the selected branch expects. Many branches first write a
 * Compose MutableState or MutableIntState flag and then call a callback or launch a coroutine, so
 * the flag already holds its new value when that work starts. A slot of the wrong type only fails,
 * with ClassCastException, when the task is invoked.
 */
package app.ui.compose

import a0.P2_2
import a0.T0_2
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.audio.ContextHolder
import app.audio.PlayerTrack
import app.auth.ui.DropdownOption
import app.bot.chat.UiState
import app.cbt.ui.DeleteSessionAction
import app.cbt.ui.HistoryViewModel
import app.ixvarex.IxvaRexStore
import app.navigation.graph.RefreshTask
import app.notification.NotificationPermissionManager
import app.packages.ui.PackageViewModel
import app.subscription.RenewalDismissal
import app.tests.ui.DetailUiState
import com.cyvonix.app.core.updates.UpdatePrompt
import com.cyvonix.app.features.bot.data.dto.BotRecommendedContentDto
import com.cyvonix.app.features.packages.data.dto.PackageSummaryDto
import com.cyvonix.app.features.packages.data.dto.UserPackageDto
import com.cyvonix.app.features.tests.data.dto.TestChoiceDto
import com.cyvonix.app.features.tests.data.dto.TestQuestionDto
import com.cyvonix.app.navigation.PackageDetailRoute
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import y.u2_2
import U0.a
import e1.a
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

/**
 * The primary constructor is private, so every instance comes from a secondary constructor; the
 * slots are never reassigned, so each branch reads the same objects on every call.
 */
class ActionTask private constructor(
    private val branch: Int,
    private val target: Any?,
    private val holder: Any?,
    private val payload: Any?
) : () -> Any? {

    /**
     * Always builds branch 13; marker is accepted but not stored anywhere.
     */
    constructor(target: d0.G_2, payload: h0.a_2, holder: g0.g_2, marker: d0.U_2) :
        this(13, target, holder, payload)

    /**
     * Always builds branch 3, and the first argument goes to holder while the second goes to
     * target.
     */
    constructor(holder: MutableState<*>, target: MutableState<*>, payload: () -> Any?) :
        this(3, target, holder, payload)

    constructor(target: Any?, holder: MutableState<*>, payload: Any?, branch: Int) :
        this(branch, target, holder, payload)

    /**
     * The second parameter ends up in payload and the third in holder, the reverse of the
     * positional order.
     */
    constructor(target: Any?, payload: Any?, holder: Any?, branch: Int) :
        this(branch, target, holder, payload)

    /**
     * Here payload comes first and target, which must be a Function1, third.
     */
    constructor(payload: Any?, holder: Any?, target: Function1<*, *>, branch: Int) :
        this(branch, target, holder, payload)

    /**
     * Most branches return Unit, but branch 11 returns true, branch 4 may return null, branch 13
     * always throws, and branches 2, 3, 14, 15, 20 and 25 return the result of their last call.
     */
    override fun invoke(): Any? {
        return when (branch) {
            // Clearing holder before the call means the callback already sees the flag as false.
            0 -> {
                (holder as MutableState<Boolean?>).value = false
                (target as (FilterSelection) -> Unit)((payload as FilterSelection))
                return Unit
            }
            1 -> {
                setVisible(holder as MutableState<Boolean?>, false)
                // The track's slug is passed to the callback as is.
                val host = (payload as PlayerTrack).slug
                (target as (String?) -> Unit)(host)
                Unit
            }
            2 -> {
                val sc = (target as State<*>).value as androidx.compose.foundation.lazy.LazyListScope
                val opt = (payload as E.D_2)
                // opt.e.f is read on each invoke, so the range in force at that moment is used,
                // not one taken at construction.
                val nsc = G.g0_2(opt.e.f.value as IntRange, sc)
                E.m_2(opt, sc, (holder as androidx.compose.foundation.lazy.LazyItemScope), nsc)
            }
            3 -> {
                // Both MutableState values and the payload function are read at invoke time; the
                // payload must return a Number, and toInt truncates it, so 2.7 becomes 2.
                H.t_2(
                    (holder as MutableState<*>).value as (Any?, Any?, Any?) -> Any?,
                    (target as MutableState<*>).value as (Any?) -> Any?,
                    ((payload as () -> Any?)() as Number).toInt()
                )
            }
            4 -> {
                val thisCoordinates = payload as T0.j0_2
                val localRect = holder as N0.d_2
                val slf = (target as I.j_2)
                // When P0 returns null the branch yields null and nothing is moved.
                val container = I.j_2.P0(slf, thisCoordinates, localRect)
                if (container != null) {
                    val containerInRoot = slf.o
                    // The message is reported only when this comparison holds, and it states the
                    // precondition that parents are placed first.
                    if (q1.l_2.a(containerInRoot.v, y.H_2.a)) {
                        B.b_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // T0 takes the container and Q0() with a zero offset, and its packed result is
                    // negated on the next line.
                    val x = containerInRoot.T0(container, containerInRoot.Q0(), 0L)
                    // Flips the sign bits of both packed components, negating the offset.
                    val pos = x xor -9223372034707292160L
                    container.i(pos)
                } else {
                    null
                }
            }
            5 -> {
                val pkg = (payload as UserPackageDto)
                // When intake is still required the id callback is skipped and holder runs
                // instead.
                if (pkg.postIntakeRequired) {
                    (holder as () -> Unit)()
                } else {
                    val id = pkg.userPackageId
                    (target as (Int?) -> Unit)(id)
                }
                Unit
            }
            6 -> {
                // A package consumed from the view model takes priority, and the summary in holder
                // is used only when that call returns null.
                val arg = (payload as PackageViewModel).consumeRecommendedPackage() ?: (holder as PackageSummaryDto)
                // A blank slug falls back to the numeric id; for example, slug "  " with id 42
                // gives the route "42".
                val route = arg.slug.let { if (it.isBlank()) arg.id.toString() else it }
                (target as (String) -> Unit)(route)
                Unit
            }
            7 -> {
                val ev = (holder as U0.S_2)
                // The payload's a field must be a LinkAnnotation, or the cast throws before the
                // Url check.
                val evt = (payload as e1.e_2<*>).a as androidx.compose.ui.text.LinkAnnotation
                if (evt is androidx.compose.ui.text.LinkAnnotation.Url) {
                    // A value rejected with IllegalArgumentException is dropped silently; events
                    // other than androidx.compose.ui.text.LinkAnnotation.Url are ignored.
                    try {
                        ev.a(evt.a)
                    } catch (_: IllegalArgumentException) {
                    }
                }
                Unit
            }
            // The counter goes to zero and two flags swap in one step: holder off, payload on.
            8 -> {
                (target as MutableIntState).intValue = 0
                (holder as MutableState<Boolean?>).value = false
                (payload as MutableState<Boolean?>).value = true
                Unit
            }
            9 -> {
                (holder as MutableState<Boolean?>).value = false
                (target as (String) -> Unit)((payload as String))
                Unit
            }
            10 -> {
                val slg = (target as IxvaRexStore)
                // The key joins a fixed prefix and report id; "v1" is stored as the seen value
                // before the dialog flag is cleared and the counter set to 1.
                val k2 = "ixvaRexSeenVersion_" + ("weekly_report_v3")
                slg.preferences.putString(k2, "v1")
                (holder as MutableState<Boolean?>).value = false
                (payload as MutableIntState).intValue = 1
                Unit
            }
            11 -> {
                // The Boolean from d.b for Expanded decides whether the coroutine is launched.
                if ((target as SheetState).d.b(SheetValue.Expanded) as Boolean) {
                    (payload as CoroutineScope).launch(block = T0_2((holder as SheetState), null))
                }
                // The branch returns true whether or not a launch happened.
                true
            }
            12 -> {
                val ui = target as P2_2
                // When ui.b() is false, neither the launch nor the flag change happens.
                if (ui.b()) {
                    (payload as CoroutineScope).launch(block = b0.z_2(ui, null))
                    (holder as MutableState<Boolean?>).value = false
                }
                Unit
            }
            13 -> {
                val arg = payload as h0.a_2
                val pos = holder as g0.g_2
                val owner = target as d0.G_2
                val cur = owner.M
                val previousScope = cur.b
                // Each value changed on the way in is put back in a finally block, innermost
                // first, so after the throw cur.b, owner.G, owner.o, owner.v and cur.e hold their
                // earlier values.
                try {
                    cur.b = arg
                    val previousEditor = owner.G
                    val savedArray = owner.o
                    val savedCollection = owner.v
                    // o and v stay null only inside this scope, and the outer finally restores the
                    // saved objects.
                    owner.o = null
                    owner.v = null
                    try {
                        owner.G = pos
                        val previousFlag = cur.e
                        try {
                            cur.e = false
                            // This path never completes normally.
                            throw NullPointerException()
                        } finally {
                            cur.e = previousFlag
                        }
                    } finally {
                        owner.G = previousEditor
                        owner.o = savedArray
                        owner.v = savedCollection
                    }
                } finally {
                    cur.b = previousScope
                }
            }
            14 -> {
                // The !! throws NullPointerException when b is null, before payload is touched.
                val resolver = (target as c9.d_2).b!!
                val items = (payload as c9.j_2).a()
                resolver.q((holder as c9.a_2).h.d, items)
            }
            15 -> {
                // With a null target the adjustment is skipped; otherwise sc.a receives
                // sc.c(lastItem) minus sc.t.
                val sc = payload as g0.k
                (target as g0.b_2?)?.let { lastItem ->
                    sc.a(sc.c(lastItem) - sc.t)
                }
                // The segment keys are computed after the optional adjustment above.
                val flowSegKeys = q8.a_2.h(sc, null, sc.t, null)

                // An empty key list or a null first element leaves flowMainKey null, which skips
                // the re-keying below.
                val flowMainKey = (flowSegKeys.firstOrNull() as s0.b_2?)?.c
                val outflows = (holder as app.render.K_2).k(flowMainKey)

                // Re-key the last entry with the first key.
                val finalOutflows = if (flowMainKey != null && outflows.isNotEmpty()) {
                    val flatTotalKey = outflows.last() as s0.b_2
                    val flattenedList = outflows.dropLast(1)
                    // For example, outflows [k1, k2] with main key m keep k1, while k2's a and b
                    // are kept and its third component becomes m.
                    flattenedList + X5.a_2.L(s0.b_2(flatTotalKey.a, flatTotalKey.b, flowMainKey))
                } else {
                    outflows
                }

                // The outflows come before the segment keys in the combined list, and holder.u()
                // gives the second argument.
                s0.a_2(finalOutflows + flowSegKeys, (holder as app.render.K_2).u())
            }
            16 -> {
                (holder as MutableState<Boolean?>).value = false
                (target as (DropdownOption) -> Unit)((payload as DropdownOption))
                Unit
            }
            17 -> {
                val slf = (target as ContextHolder)
                val title = (payload as String)
                val url = (holder as String)
                // runCatching absorbs any failure, such as no activity able to handle the chooser,
                // so the branch still returns Unit.
                runCatching {
                    val intent = Intent("android.intent.action.SEND")
                    intent.type = "text/plain"
                    intent.putExtra("android.intent.extra.SUBJECT", title)
                    // The body is the title, a newline, then the url, and the title is also the
                    // subject and the chooser heading.
                    intent.putExtra("android.intent.extra.TEXT", title + "\n" + url)
                    val chooser = Intent.createChooser(intent, title)
                    chooser.addFlags(268435456)
                    slf.context.startActivity(chooser)
                }
                Unit
            }
            18 -> {
                // The question and choice numbers go to the callback in that order.
                val qNum = (payload as TestQuestionDto).number
                val cNum = (holder as TestChoiceDto).number
                (target as (Int?, Int?) -> Unit)(qNum, cNum)
                Unit
            }
            19 -> {
                val self = target as DetailUiState
                val questions = self.detail?.questions ?: emptyList()
                ((if (questions.size > 0 && self.currentIndex == questions.size - 1) (payload) else (holder)) as () -> Any?)()
                Unit
            }
            20 -> {
                // Both states are read at invoke time, so the latest query and filter set are
                // passed on.
                val q = (holder as MutableState<String>).value
                val f = (payload as MutableState<Set<String?>>).value
                (target as (String?, Set<String?>) -> Unit)(q, f)
            }
            21 -> {
                val it = (target as n0.b_2)
                // it.a() runs before the loop, whatever the loop later does.
                it.a()
                val aRef = (payload as G5.d_2).c as java.util.concurrent.atomic.AtomicInteger
                val thisRef = (holder as Ref.IntRef).element
                // The loop retries until compareAndSet succeeds, and it decrements only when the
                // tag matches thisRef; with thisRef 2, state (2 shl 27) + 5 becomes (2 shl 27) +
                // 4, while any other tag writes the same value back.
                while (true) {
                    val state = aRef.get()
                    // Bits 27..30 hold the owner tag.
                    val tag = (state ushr 27) and 0xF
                    val newState = if (tag == thisRef) state - 1 else state
                    if (aRef.compareAndSet(state, newState)) break
                }
                Unit
            }
            22 -> {
                (holder as MutableState<Boolean?>).value = false
                (target as CoroutineScope).launch(block = RefreshTask((payload as NotificationPermissionManager), null))
                Unit
            }
            23 -> {
                (holder as MutableState<String?>).value = null
                // The holder string is cleared before navigating to the detail route built from
                // payload.
                val r = PackageDetailRoute((payload as String))
                f3.z_2.c((target as f3.z_2), r)
                Unit
            }
            24 -> {
                val d = target as RenewalDismissal
                // The encoded dismissal is saved under a fixed key before holder is set to true.
                val json = RenewalDismissal.encodeDismissal((payload as String))
                d.preferences.putString("renewalOfferModalDismissal", json)
                (holder as MutableState<Boolean?>).value = true
                Unit
            }
            25 -> {
                (target as (Context, UpdatePrompt) -> Boolean)((payload as Context), (holder as UpdatePrompt))
            }
            26 -> {
                (target as ((String, BotRecommendedContentDto?) -> Unit))((payload as String), (holder as UiState).recommendedContent)
                Unit
            }
            27 -> {
                (holder as MutableState<Boolean?>).value = false
                val self = target as HistoryViewModel
                val cb = (payload as () -> Unit)
                val s = self.stateFlow
                // While a delete is running, further invokes only clear the holder flag and do not
                // launch a second DeleteSessionAction.
                if (!s.value.deleting) {
                    s.update { it.copy(deleting = true) }
                    self.viewModelScope.launch(block = DeleteSessionAction(self, cb, null))
                }
                Unit
            }
            else -> {
                val slfLayout = target as y.G_2
                val segments = slfLayout.t
                // Walks back from the end of the vector: it stops when the vector is empty or when
                // the last entry's Rect is non-null and R0 returns false; otherwise it removes
                // that entry with l and calls m(Unit) on its b.
                while (true) {
                    val ac = segments.a
                    val i = ac.c
                    if (i == 0) break
                    if (i == 0) throw NoSuchElementException("MutableVector is empty.")
                    val item = (ac.a[ac.c - 1] as y.D_2).a() as androidx.compose.ui.geometry.Rect?
                    val did = if (item != null) !y.G_2.R0(slfLayout, item, 0L, 0L, 3) else false
                    if (did) break
                    val lastSeg = segments.a
                    (lastSeg.l(lastSeg.c - 1) as y.D_2).b.m(Unit)
                }
                // u is cleared only when s() gives non-null bounds and R0 returns true for them.
                if (slfLayout.u) {
                    val bounds = slfLayout.s() as androidx.compose.ui.geometry.Rect?
                    if (bounds != null && y.G_2.R0(slfLayout, bounds, 0L, 0L, 3)) {
                        slfLayout.u = false
                    }
                }
                // The result of P0 for holder is stored in the payload's e field.
                val z = y.G_2.P0(slfLayout, (holder as y.A_2), 0L)
                (payload as u2_2).e = z
                Unit
            }
        }
    }
}
