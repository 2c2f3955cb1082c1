/*
 * Implements one Function1 whose behaviour is picked by the integer arity given at construction,
 * with the four untyped slots first to fourth holding the captured values each branch casts to
 * what it needs. The branches sum packed item sizes into a list, open a text input session,
 * register lazy list items from paged, flat or day-grouped data, copy a code and post a toast,
 * hand a back stack entry to a navigation call, read from a byte channel, and step animation or
 * drag frames. The secondary constructors fix the slot order for arities 0 and 7. A caller must
 * pair the arity with matching slot values and argument, or a cast in the branch throws
 * ClassCastException.
 */
package app.ui.lambda

import android.os.Bundle
import app.account.delete.AccountSessionHolder
import app.audio.ClipboardHelper
import app.bot.chat.BotHistoryUiState
import app.bot.chat.HistoryPeriod
import app.feed.FeedScreenLambda
import app.flow.FlowHolder
import app.flow.Toast
import app.header.PeriodHeaderLambda
import app.keys.ItemKeyLambda
import app.list.IndexedContentTypeLambda
import app.list.IndexedKeyLambda
import app.paging.PagedItems
import app.sorting.SelectorComparator
import app.voice.VoiceSettingsState
import com.cyvonix.app.features.bot.data.dto.BotHistorySessionDto
import journaling.ui.AnalysisViewModel2
import journaling.ui.ListItemRenderer
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.time.temporal.ChronoUnit
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import x8.l
import z8.G
import K8.a
import C8.q

/** Several lambda bodies sharing one class; [arity] selects the body that runs. */
class StateBlockLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val arity: Int
) : Function1<Any?, Any?> {

    /**
     * Builds the arity 0 form: items goes to third and state to fourth, and the Int parameter is
     * dropped.
     */
    constructor(
        totals: ArrayList<*>?,
        counter: Ref.IntRef?,
        items: List<*>?,
        ignored: Int,
        state: F.n_2?
    ) : this(totals, counter, items, state, 0)

    /**
     * Builds the arity 7 form and reorders the arguments: channel goes to first, bytesRead to
     * second, request to third and the coroutine context to fourth.
     */
    constructor(
        bytesRead: Ref.IntRef?,
        channel: t9.i?,
        request: A5.k?,
        job: kotlin.coroutines.CoroutineContext?
    ) : this(channel, bytesRead, request, job, 7)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any arity outside 0 to 11 falls through to the else branch, the drag step that expects a
        // u.k argument.
        when (this.arity) {
            0 -> {
                val scope = p1 as G.k0_2
                // When scope.e is null the count is 0, so the loop is skipped and a total of 0 is
                // still added.
                val count = scope.e?.b() ?: 0
                var total = 0
                // For example, packed = (40 shl 32) or 25 adds 25 when the orientation is Vertical
                // and 40 otherwise.
                for (index in 0 until count) {
                    // The size is packed into a long: width in the high half, height in the low half
                    val part: Long = if ((fourth as F.n_2).q == androidx.compose.foundation.gestures.Orientation.Vertical) {
                        val packed: Long = scope.e?.c(index) ?: 0L
                        packed and 0xffffffffL
                    } else {
                        val packed: Long = scope.e?.c(index) ?: 0L
                        packed shr 32
                    }
                    // The half is cast straight to Int, so a value above Int.MAX_VALUE wraps
                    // instead of saturating.
                    total += part.toInt()
                }
                (first as ArrayList<Int>?)?.add(total)
                val counter = second as Ref.IntRef
                // The counter goes up by one per call until it equals the size of the third list,
                // then stays there. With a size of 3 it stops at 3.
                if (counter.element != (third as List<*>).size) {
                    counter.element++
                }
                return Unit
            }
            1 -> {
                val fieldState = first as L.a0_2
                // A session is opened only when fieldState.b() is true; otherwise the branch just
                // returns a new L.G_2.
                if (fieldState.b()) {
                    // The ref is handed to the edit callback before any session exists and is
                    // filled in once the session is built, so the callback can reach the session
                    // it belongs to.
                    val sessionRef = Ref.ObjectRef<Any?>()
                    val onEditCommand = A3.g_2(fieldState.d, fieldState.v, sessionRef, 5)
                    val inputService = second as androidx.compose.ui.text.input.TextInputService
                    val platformService = inputService.a
                    // The platform service is started before the session object is created. It
                    // receives third, the ImeOptions from fourth, the edit callback and
                    // fieldState.w.
                    platformService.b(third as j1.v_2?, fourth as androidx.compose.ui.text.input.ImeOptions?, onEditCommand, fieldState.w)
                    val session = androidx.compose.ui.text.input.TextInputSession(inputService, platformService)
                    // The same session is then stored in the service, the callback's ref and
                    // fieldState.e, in that order.
                    inputService.b.set(session)
                    sessionRef.element = session
                    fieldState.e = session
                }
                return L.G_2()
            }
            2 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
                val pageState = first as d0.Z_2
                // The item count is read once from the page state's current PagedItems. The
                // renderer keeps pageState itself, so it can read item content separately.
                val size = (pageState.value as PagedItems).items.size
                androidx.compose.foundation.lazy.LazyListScope.r(
                    scope,
                    size,
                    null,
                    n0.e_2(
                        ListItemRenderer(
                            second as AnalysisViewModel2?,
                            third as String?,
                            fourth as Function1<*, *>?,
                            pageState
                        ), true, -441063973
                    ),
                    6
                )
                return Unit
            }
            3 -> {
                val scope = p1 as F.g_2
                val pageState = first as d0.Z_2
                val size = (pageState.value as PagedItems).items.size
                // This does the same as arity 2 for an F.g_2 scope, with a renderer that captures
                // the account holder, a callback and a second state.
                F.g_2.p(
                    scope,
                    size,
                    n0.e_2(
                        ListItemRenderer(
                            second as AccountSessionHolder?,
                            third as Function1<*, *>?,
                            pageState,
                            fourth as d0.Z_2?
                        ), true, 2074364543
                    )
                )
                return Unit
            }
            4 -> {
                val code = p1 as String
                val copied = (first as ClipboardHelper).copyToClipboard(code)
                // On success the message comes from third and on failure from fourth. The toast's
                // flag is true only when copying failed.
                val message = if (copied) third as String? else fourth as String?
                (second as FlowHolder).events.q(Toast(message, !copied))
                return Unit
            }
            5 -> {
                // The flag in first is set to true before the call, so it is already set while
                // second runs with the destination, arguments, entry and an empty list.
                val entry = p1 as androidx.navigation.NavBackStackEntry
                (first as Ref.BooleanRef).element = true
                (second as i3.f_2).a(third as androidx.navigation.NavDestination?, fourth as Bundle?, entry, emptyList())
                return Unit
            }
            6 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
                val state = first as VoiceSettingsState
                // The key and content type lambdas are built with the same items list as the
                // count, so each index is resolved against that list.
                val keyOf = ItemKeyLambda(6)
                val items = state.items
                scope.q(
                    items.size,
                    IndexedKeyLambda(11, keyOf, items),
                    IndexedContentTypeLambda(5, items),
                    n0.e_2(
                        FeedScreenLambda(
                            items,
                            second as Int?,
                            state,
                            third as Function1<*, *>?,
                            fourth as Function1<*, *>?,
                            1
                        ), true, 802480018
                    )
                )
                return Unit
            }
            7 -> {
                val channel: ReadableByteChannel = first as t9.i
                val job = fourth as kotlin.coroutines.CoroutineContext?
                val buffer = p1 as ByteBuffer
                val read = try {
                    // Per ReadableByteChannel, this returns the number of bytes read, or -1 at end
                    // of stream.
                    channel.read(buffer)
                } catch (cause: Throwable) {
                    var error = cause
                    // Prefer the job's cancellation exception when one can be obtained
                    val cancellation = runCatching { z8.E_2.s(job).G() }.getOrNull() as CancellationException?
                    if (cancellation != null) {
                        error = cancellation
                    }
                    // Only a SocketTimeoutException is wrapped with the request from third through
                    // s7.k0_2.a. Any other error, including a cancellation swapped in from the
                    // job, is rethrown unchanged.
                    throw if (error is SocketTimeoutException) s7.k0_2.a(third as A5.k?, error) else error
                }
                (second as Ref.IntRef).element = read
                return Unit
            }
            8 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
                val state = first as BotHistoryUiState
                val sessions = state.sessions
                // The current date is computed once, so every session is measured against the same
                // day and time zone.
                val now = x8.f_2.a.l()
                val timeZone = X5.a_2.u()
                val today = X9.j_2.b0(now, timeZone).a()

                // Bucket sessions by how many days ago they were last active
                val grouped = sessions.groupBy { session ->
                    val dto = session as BotHistorySessionDto
                    // The last message time is used first, with creation time as the fallback.
                    val timestamp = dto.lastMessageAt ?: dto.createdAt
                    // With no timestamp, or one that fails to parse, days stays Int.MAX_VALUE. The
                    // session then goes to the first period whose maxDays is at least that, and
                    // first throws NoSuchElementException if there is none.
                    var days = Int.MAX_VALUE
                    if (timestamp != null) {
                        val parsed = runCatching { x8.g_2.l(timestamp) }.getOrNull()
                        if (parsed != null) {
                            val date = X9.j_2.b0(parsed, timeZone).a()
                            val daysBetween = date.a.until(today.a, ChronoUnit.DAYS)
                            // The long day count is narrowed to Int. Values above Int.MAX_VALUE
                            // leave days at MAX_VALUE, and future dates give negatives that are
                            // raised to 0.
                            if (daysBetween <= Int.MAX_VALUE) {
                                days = if (daysBetween < Int.MIN_VALUE) Int.MIN_VALUE else daysBetween.toInt()
                            }
                            if (days < 0) {
                                days = 0
                            }
                        }
                    }
                    // A session last active 3 days ago goes to the first period, in declaration
                    // order, whose maxDays is 3 or more.
                    HistoryPeriod.entries.first { period -> days <= period.maxDays }
                }

                // groupBy keeps first-seen order, so the group order shown comes only from
                // SelectorComparator(6).
                for ((period, items) in grouped.toList().sortedWith(SelectorComparator(6))) {
                    // Each group emits a header item keyed "group-" plus the period name before
                    // its sessions, so the keys stay unique per group.
                    androidx.compose.foundation.lazy.LazyListScope.p(
                        scope,
                        "group-" + period.name,
                        n0.e_2(PeriodHeaderLambda(24, period), true, 307458025),
                        2
                    )
                    val keyOf = s7.h0_2(1)
                    scope.q(
                        items.size,
                        IndexedKeyLambda(13, keyOf, items),
                        IndexedContentTypeLambda(6, items),
                        n0.e_2(
                            FeedScreenLambda(
                                items,
                                second as Int?,
                                state,
                                third as Function1<*, *>?,
                                fourth as d0.Z_2?
                            ), true, 802480018
                        )
                    )
                }
                return Unit
            }
            9 -> {
                val scope = p1 as u.k
                val animatable = first as u.c_2
                u.d_2.x(scope, animatable.c)
                val current = scope.e
                // The result of u.c_2.a is compared with the current value to decide whether
                // anything must be written back.
                val clamped = u.c_2.a(animatable, current.value)
                val unchanged = clamped == current.value
                val block = third as Function1<Any?, Any?>?
                if (!unchanged) {
                    animatable.c.b.value = clamped
                    (second as u.m_2).b.value = clamped
                    block?.invoke(animatable)
                    scope.a()
                    (fourth as Ref.BooleanRef).element = true
                } else {
                    block?.invoke(animatable)
                }
                return Unit
            }
            10 -> {
                val frameTime = p1 as Long
                val offset = (first as d0.Z_2).value as d0.W0?
                val playTime: Long = if (offset != null) (offset.value as Number).toLong() else frameTime
                val transition = second as app.runtime.J_2
                val startTime = transition.c
                val animations = transition.a
                val durationScale = third as Ref.FloatRef
                val coroutineScope = fourth as kotlinx.coroutines.CoroutineScope
                // Restart when not started yet or when the duration scale has changed
                if (startTime == Long.MIN_VALUE || durationScale.element != u.d_2.q(coroutineScope.coroutineContext)) {
                    // On a restart, start time becomes this frame and every animation is flagged
                    // so it takes a fresh start offset below.
                    transition.c = frameTime
                    val content = animations.a
                    val count = animations.c
                    for (index in 0 until count) {
                        (content[index] as app.runtime.F_2).f = true
                    }
                    durationScale.element = u.d_2.q(coroutineScope.coroutineContext)
                }
                val scale = durationScale.element
                // A scale of 0 moves every animation to animation.d.c and re-flags it, without
                // computing a play time or updating transition.d.
                if (scale == 0.0f) {
                    val content = animations.a
                    val count = animations.c
                    for (index in 0 until count) {
                        val animation = content[index] as app.runtime.F_2
                        animation.c.value = animation.d.c
                        animation.f = true
                    }
                } else {
                    // For example, playTime 1_000_000, start 400_000 and scale 2.0 give an elapsed
                    // time of 300_000.
                    val elapsed = ((playTime - transition.c) / scale).toLong()
                    val content = animations.a
                    val count = animations.c
                    var allFinished = true
                    for (index in 0 until count) {
                        val animation = content[index] as app.runtime.F_2
                        if (!animation.e) {
                            animation.h.b.value = false
                            // A flagged animation records the current elapsed time as its own
                            // start, so its play time counts from zero.
                            if (animation.f) {
                                animation.f = false
                                animation.g = elapsed
                            }
                            val animationPlayTime = elapsed - animation.g
                            animation.c.value = animation.d.b(animationPlayTime)
                            // Finished animations are skipped on later frames and keep their last
                            // value.
                            animation.e = animation.d.g(animationPlayTime)
                        }
                        if (!animation.e) {
                            allFinished = false
                        }
                    }
                    // transition.d holds true while at least one animation has not finished.
                    transition.d.value = !allFinished
                }
                return Unit
            }
            11 -> {
                val scope = p1 as u.k
                val current = (scope.e.value as Number).toFloat()
                val previous = first as Ref.FloatRef
                // The delta is measured against the value seen on the previous frame.
                val delta = current - previous.element
                val consumed = (second as y.l1_2).a(delta)
                // previous is reset to the current value whatever y.l1_2 consumed, so the next
                // delta counts only new movement.
                previous.element = (scope.e.value as Number).toFloat()
                (third as Ref.FloatRef).element = (scope.b() as Number).toFloat()
                // A leftover above half a unit calls scope.a(). For example, a delta of 10 with 9
                // consumed leaves 1, which is enough.
                if (Math.abs(delta - consumed) > 0.5f) {
                    scope.a()
                }
                return Unit
            }
            else -> {
                val scope = p1 as u.k
                val current = (scope.e.value as Number).toFloat()
                val previous = first as Ref.FloatRef
                val delta = current - previous.element
                // The delta is passed on only when y.W0.a(delta) is false.
                if (!y.W0.a(delta)) {
                    val scrollScope = third as y.I1_2?
                    if (!y.W0.a(delta - (second as y.V0).H(scrollScope, delta))) {
                        scope.a()
                        return Unit
                    }
                    // Otherwise previous moves forward by the whole delta before the predicate in
                    // fourth is checked.
                    previous.element += delta
                }
                // The predicate in fourth sees the updated position, and a true result calls
                // scope.a().
                if ((fourth as L.n0_2).invoke(previous.element) as Boolean) {
                    scope.a()
                }
                return Unit
            }
        }
    }
}
