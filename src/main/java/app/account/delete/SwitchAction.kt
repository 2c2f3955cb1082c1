/*
 * Packs many small, unrelated actions into one no-argument function object: a caller picks a kind,
 * supplies a receiver and an input, and calls invoke() later. invoke() branches on kind alone and
 * casts receiver and input to whatever that branch needs. Kinds 0 to 28 each have a branch, and
 * every other value goes to the final branch. Most branches act and return Unit; some return a
 * value such as true, a descriptor, a name map, a drawer state or a packed point. Several hand
 * work to z8.E_2.A with a coroutine scope instead of doing it inline.
 */
package app.account.delete

import androidx.lifecycle.viewModelScope
import app.audio.Store
import app.audio.UrlOpener
import app.auth.ui.SegmentedOption
import app.ixvarex.IxvaRexStore
import app.scoring.remote.ProfileChange
import app.scoring.ui2.RedeemGiftCoroutine
import app.scoring.ui2.RewardsUiState
import app.scoring.ui2.RewardsViewModel
import app.subscription.viewmodel.SessionState
import app.subscription.viewmodel.SubscriptionViewModel
import app.tests.ui.ProfileViewModel
import com.cyvonix.app.features.scoring.data.GiftDto
import com.cyvonix.app.features.scoring.data.RewardRedemptionDto
import com.cyvonix.app.features.subscription.data.dto.SubscriptionPlanDto
import com.cyvonix.app.features.tests.data.dto.TestTopicDto
import kotlinx.serialization.descriptors.SerialDescriptor
import d0.g
import d0.h
import d0.getValue
import d0.setValue
import q1.a
import y0.a
import Y8.k

// A single function object shared by several callers; [kind] selects what invoke() does
// with the captured [receiver] and [input].
class SwitchAction(val kind: Int, val receiver: Any?, val input: Any?) :
    () -> Any? {

    /**
     * Builds a kind-22 action with the navigator state as receiver and the back-stack entry as
     * input, so invoking it trims the state's list at that entry.
     */
    constructor(state: androidx.navigation.NavigatorState, entry: androidx.navigation.NavBackStackEntry, flag: Boolean) : this(22, state, entry)
    /**
     * Builds a kind-4 action with the scope as receiver and the suspend block as input.
     */
    constructor(scope: kotlinx.coroutines.CoroutineScope, block: suspend () -> Unit) : this(4, scope, block)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each branch casts receiver and input to the types its kind expects, so pairing a kind
        // with the wrong objects throws ClassCastException at the first cast that does not match.
        when (kind) {
            0 -> {
                val link = input as ProfileLink
                (receiver as UrlOpener).openUrl(link.url)
                return Unit
            }
            1 -> {
                // The inner condition is true only when input.g() is exactly 1 and the store
                // reports no record for the key "weekly_report_v3". The result is passed through
                // d0.q_2.z instead of being returned as a raw Boolean.
                return d0.q_2.z(
                    (input as d0.f0_2).g() == 1 && !(receiver as IxvaRexStore).hasSeen("weekly_report_v3")
                )
            }
            // Writes false into the receiver, then calls h(1) on the input, in that order on every
            // call.
            2 -> {
                (receiver as d0.Z_2).setValue(false)
                (input as d0.f0_2).h(1)
                return Unit
            }
            3 -> {
                // The input is combined with the constant 1, then passed to v9.z_2.x together with
                // the receiver string, W8.c_2.f and an empty descriptor array. Kind 10 follows the
                // same pattern with different arguments.
                val builder = U8.d_2(input as U8.e_2, 1)
                return v9.z_2.x(receiver as String, W8.c_2.f, arrayOf<SerialDescriptor>(), builder)
            }
            4 -> {
                val block = input as suspend () -> Unit
                // The suspend block is wrapped and then passed to z8.E_2.A together with the
                // scope, and invoke() returns Unit right after that call.
                val q0 = W.q0_2(block, null)
                z8.E_2.A(
                    receiver as kotlinx.coroutines.CoroutineScope,
                    null,
                    q0,
                    1
                )
                return Unit
            }
            5 -> {
                // Reads the packed magnifier size from the input. Its upper 32 bits act below as a
                // width, and half of that width bounds how far the drag may be from the line.
                val magnifierSize = ((input as d0.Z_2).getValue() as q1.l_2).a
                val manager = receiver as W.i0_2
                // With no drag position, empty text or no handle, every nested check fails and the
                // run block falls through to the NaN pair.
                val dragPosition = manager.i()
                val center: Long = run {
                    if (dragPosition != null) {
                        val text = manager.m()
                        if (text != null && text.b.length != 0) {
                            val handle = manager.r.getValue() as L.N_2?
                            val mapping = if (handle == null) -1 else W.k0_2.`$SwitchMap$L$N_2`[handle.ordinal]
                            if (mapping != -1) {
                                val selectionOffset: Long
                                // Mappings 1 and 2 take the upper 32 bits of n().b as the offset,
                                // and mapping 3 takes the lower 32 bits. Any other value throws
                                // NoWhenBranchMatchedException.
                                if (mapping != 1 && mapping != 2) {
                                    if (mapping != 3) {
                                        throw kotlin.NoWhenBranchMatchedException()
                                    }
                                    selectionOffset = manager.n().b and 0xffffffffL
                                } else {
                                    selectionOffset = manager.n().b shr 32
                                }
                                val offset = selectionOffset.toInt()
                                val state = manager.d
                                if (state != null) {
                                    val layoutResult = state.d()
                                    if (layoutResult != null) {
                                        val state1 = manager.d
                                        if (state1 != null) {
                                            val layoutText = state1.a.a
                                            if (layoutText != null) {
                                                // The offset goes through manager.b.t and then, with
                                                // 0 and the layout text length, through c_2.p before
                                                // the line is chosen.
                                                val transformed = android.support.v4.media.session.c_2.p(
                                                    manager.b.t(offset), 0,
                                                    layoutText.b.length
                                                )
                                                // The upper 32 bits of
                                                // layoutResult.d(dragPosition.a) are reinterpreted
                                                // as a float to give dragX.
                                                val dragX = java.lang.Float.intBitsToFloat(
                                                    (layoutResult.d(dragPosition.a) shr 32).toInt()
                                                )
                                                val layout = layoutResult.a
                                                val paragraph = layout.b
                                                val line = paragraph.d(transformed)
                                                val lineLeft = layout.e(line)
                                                val lineRight = layout.f(line)
                                                // centerX comes from c_2.o with dragX and the line's
                                                // two edges, ordered low to high. A line whose
                                                // e(line) is larger than f(line) therefore gets the
                                                // same bounds.
                                                val centerX = android.support.v4.media.session.c_2.o(
                                                    dragX,
                                                    Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight)
                                                )
                                                // The center is kept when the size test against 0L
                                                // holds, or when dragX lies no further from centerX
                                                // than half the size's upper 32 bits. Example: with
                                                // width 200, dragX 350 and centerX 300, the gap is
                                                // 50, which is not above 100, so the center is kept.
                                                // A dragX of 450 gives a gap of 150, and the code
                                                // falls through to NaN.
                                                if (q1.l_2.a(magnifierSize, 0L) ||
                                                    !(Math.abs(dragX - centerX) > (magnifierSize shr 32).toInt() / 2)
                                                ) {
                                                    val lineTop = paragraph.f(line)
                                                    // centerY is the midpoint of paragraph.f(line) and
                                                    // paragraph.b(line); with 40 and 80 it is (80 - 40)
                                                    // / 2 + 40 = 60.
                                                    val centerY = (paragraph.b(line) - lineTop) / 2 + lineTop
                                                    // Packs the raw float bits of centerX into the upper
                                                    // 32 bits and those of centerY into the lower 32.
                                                    // The mask keeps a negative y's sign-extended bits
                                                    // out of the x half.
                                                    return@run (java.lang.Float.floatToRawIntBits(centerX).toLong() shl 32) or
                                                        (java.lang.Float.floatToRawIntBits(centerY).toLong() and 0xffffffffL)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Both packed coordinates are NaN.
                    9205357640488583168L
                }
                // Whichever center was chosen, including the NaN pair, is wrapped by z0.a_2.
                return z0.a_2(center)
            }
            6 -> {
                val gift = input as GiftDto
                val viewModel = receiver as RewardsViewModel
                val uiState = viewModel.uiState
                // While failed already holds an id, another call does nothing and hands off no
                // second redemption.
                if ((uiState.getValue() as RewardsUiState).failed != null) return Unit
                var giftId: Int
                // The loop re-reads the state each time and repeats until uiState.i accepts the
                // copy with failed set to this gift's id. All other fields keep the values they
                // had at the successful attempt.
                do {
                    val current = uiState.getValue()
                    giftId = gift.id
                } while (!uiState.i(
                        current,
                        (current as RewardsUiState).copy(failed = giftId)
                    )
                )
                // Runs after the state write above and passes the view model's scope and a
                // RedeemGiftCoroutine for the same gift id to z8.E_2.A.
                z8.E_2.A(
                    viewModel.viewModelScope,
                    null,
                    RedeemGiftCoroutine(viewModel, giftId, null),
                    3
                )
                return Unit
            }
            7 -> {
                val redemption = input as RewardRedemptionDto
                val callback = receiver as (String) -> Unit
                // Only the redemption's code string reaches the callback.
                callback(redemption.code)
                return Unit
            }
            8 -> {
                val callback = receiver as (ProfileChange) -> Unit
                val change = input as ProfileChange
                callback(change)
                return Unit
            }
            9 -> {
                // Builds a descriptor named by the input string, with one slot per entry of
                // serializer.a. Each entry's name is added with the flag false, in array order,
                // and an empty array gives a descriptor sized 0.
                val serializer = receiver as Y8.z_2
                val values = serializer.a
                val descriptor: Y8.e0_2 = Y8.y_2(input as String, values.size)
                for (e in values) {
                    descriptor.k(e.name, false)
                }
                return descriptor
            }
            10 -> {
                val builder = W7.c_2(1, input as Y8.a0_2)
                return v9.z_2.x(receiver as String, W8.l_2.h, arrayOf<SerialDescriptor>(), builder)
            }
            11 -> {
                val sheetState = receiver as androidx.compose.material3.SheetState
                // The hand-off happens only when sheetState.d.b returns true for
                // PartiallyExpanded, but the action returns true either way.
                if (sheetState.d.b.invoke(androidx.compose.material3.SheetValue.PartiallyExpanded) as Boolean) {
                    val u0 = a0.U0_2(sheetState, null)
                    z8.E_2.A(input as kotlinx.coroutines.CoroutineScope, null, u0, 3)
                }
                return true
            }
            12 -> {
                // Each call builds a new DrawerState; nothing is cached here.
                return androidx.compose.material3.DrawerState(receiver as androidx.compose.material3.DrawerValue, input as (Any?) -> Any?)
            }
            13 -> {
                val f = (input as d0.e0_2).g()
                // Computes (j() - f) / (0 - f) and passes it to c_2.o with bounds 0 and 1.
                // Example: f = -300 and j() = -150 give 150 / 300 = 0.5. With f equal to 0, the
                // float division gives infinity or NaN before that call.
                return android.support.v4.media.session.c_2.o(
                    (((receiver as androidx.compose.material3.DrawerState).b.j() - f) / (0f - f)),
                    (0f),
                    (1f)
                )
            }
            14 -> {
                val holder = input as a0.e0_2
                val current = holder.a
                val target = receiver as a0.i2_2
                // Nothing runs when target equals holder.a. Otherwise Q0 receives holder.b and
                // W7.c_2(6, target), and then c() is called on holder.c unless holder.c is null.
                if (target != current) {
                    a8.n_2.Q0(holder.b, W7.c_2(6, target))
                    holder.c?.c()
                }
                return Unit
            }
            15 -> {
                // The map sends each alternative name to the index of the element that lists it.
                val map = LinkedHashMap<String, Int>()
                val json = input as kotlinx.serialization.json.Json
                val descriptor = receiver as SerialDescriptor
                a9.p_2.l(
                    json,
                    descriptor
                )
                for (i1 in 0 until descriptor.d()) {
                    val h = descriptor.h(i1)
                    val list = mutableListOf<kotlinx.serialization.json.JsonNames>()
                    for (o in h) {
                        if (o is kotlinx.serialization.json.JsonNames) list.add(o)
                    }
                    // Only an element with exactly one kotlinx.serialization.json.JsonNames annotation contributes names. Zero
                    // or several contribute nothing.
                    val name = list.singleOrNull()
                    val ss = name?.names
                    if (ss != null) {
                        for (ss1 in ss) {
                            // The message calls the element an enum value when descriptor.c()
                            // equals W8.k.e, and a property otherwise.
                            val s1 = if (descriptor.c() == W8.k.e) "enum value" else "property"
                            // A name already in the map throws Z8.k. Example: if elements 0 and 2
                            // both list "id", element 2 fails with a message naming both elements
                            // and the descriptor. One element listing the same name twice fails
                            // the same way.
                            if (map.containsKey(ss1)) {
                                val s2 =
                                    "The suggested name '" + ss1 + "' for " + s1 + " " + descriptor.e(i1) + " is already one of the names for " + s1 + " " + descriptor.e(
                                        map.getValue(
                                            ss1
                                        )
                                    ) + " in " + descriptor
                                throw Z8.k(
                                    a9.p_2.f(-1, s2, null, null, null),
                                    s2
                                )
                            }
                            map[ss1] = i1
                        }
                    }
                }
                // An empty result comes back as emptyMap() instead of the empty LinkedHashMap. A
                // non-empty result keeps insertion order, by element index and then by name order.
                return if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            16 -> {
                val c1 = input as a0.P2_2
                // Passes app.ui.actions.A_2, built from the input, to z8.E_2.A on the receiver
                // scope, and always reports true.
                z8.E_2.A(
                    receiver as kotlinx.coroutines.CoroutineScope,
                    null,
                    app.ui.actions.A_2(c1, null),
                    3
                )
                return true
            }
            17 -> {
                val plan = input as SubscriptionPlanDto
                val viewModel = receiver as SubscriptionViewModel
                val state = viewModel.state
                // Selection is ignored while a payment or a load is in progress, and choosing the
                // plan id that is already selected does nothing.
                if ((state.getValue() as SessionState).isPaying || (state.getValue() as SessionState).isLoading) return Unit
                val selectedPlanId = (state.getValue() as SessionState).selectedPlanId
                val planId = plan.id
                if (selectedPlanId != null && selectedPlanId == planId) return Unit
                // value is read before selectedPlanId is replaced, so store, productId and
                // forceRefresh below all come from that earlier snapshot.
                val value = state.getValue() as SessionState
                do {
                    val value1 = state.getValue()
                } while (!state.i(
                        value1,
                        (value1 as SessionState).copy(selectedPlanId = planId)
                    )
                )
                // This runs only for this one store. A blank productId falls back to
                // lastProductId, or to "" when that is null. After resetPurchase, a fetch runs
                // only for a non-blank id, and it is forced when forceRefresh is set or the id
                // equals lastProductId.
                if (value.store == Store.Myket) {
                    var productId = value.productId
                    if (productId.isBlank()) productId = viewModel.lastProductId ?: ""
                    viewModel.resetPurchase()
                    if (!productId.isBlank()) viewModel.fetchProduct(productId, value.forceRefresh || viewModel.lastProductId == productId)
                }
                return Unit
            }
            18 -> {
                // The input runs only when the counter reads exactly 0; the read and the call are
                // separate steps, so the counter may change between them.
                if ((((receiver as app.parcel.Q_2).b as java.util.concurrent.atomic.AtomicInteger).get() == 0)) (input as d0.s0_2).invoke()
                return Unit
            }
            19 -> {
                val b = receiver as r.K_2
                val b1 = b.b
                val a1 = b.a
                // b2 is the index of the last metadata word to scan; with fewer than two words it
                // is negative, and nothing is visited.
                val b2 = a1.size - 2
                // Walk every occupied slot, one group of eight metadata bytes at a time.
                if (b2 >= 0) {
                    for (i1 in 0..b2) {
                        var l1 = a1[i1]
                        // A word whose masked bits equal the constant is skipped without looking
                        // at its bytes one by one.
                        if (((l1.inv() shl 7) and l1 and -9187201950435737472L) != -9187201950435737472L) {
                            // i2 is 8 for every word before the last and 7 for the last one: when
                            // i1 equals b2, (0).inv() is -1, and ushr 31 gives 1.
                            val i2 = 8 - ((i1 - b2).inv() ushr 31)
                            for (i3 in 0 until i2) {
                                // A low byte below 128 marks an occupied slot. Its element is at
                                // index i1 * 8 + i3 in b1 and is passed to the input's z.
                                if ((255L and l1) < 128L) {
                                    val element = b1[(i1 shl 3) + i3]
                                    (input as d0.p_2).z(element)
                                }
                                l1 = l1 shr 8
                            }
                            // Only the last word has fewer than 8 slots, so the scan ends there.
                            if (i2 != 8) break
                        }
                        if (i1 == b2) break
                    }
                }
                return Unit
            }
            20 -> {
                (receiver as e.d_2).d = input as () -> Unit
                return Unit
            }
            21 -> {
                (receiver as e.h_2).e = input as (Any?, Any?) -> Any?
                return Unit
            }
            22 -> {
                val b = receiver as androidx.navigation.NavigatorState
                val c = input as androidx.navigation.NavBackStackEntry
                // Under the lock on b.a, the list written through b1.k keeps only the elements
                // before the first one equal to the entry. Example: [A, B, C, D] with C gives [A,
                // B]. An entry that is not in the list keeps every element.
                synchronized(b.a) {
                    val b1 = b.b
                    val value = b1.getValue() as Iterable<Any?>
                    b1.k(null, value.takeWhile { it != c })
                }
                return Unit
            }
            23 -> {
                (receiver as androidx.navigation.compose.DialogNavigator).e(input as androidx.navigation.NavBackStackEntry, false)
                return Unit
            }
            24 -> {
                val b = receiver as (String) -> Unit
                val option = (input as SegmentedOption).value
                b(option)
                return Unit
            }
            25 -> {
                val b = receiver as (String) -> Unit
                val focus = input as y0.s_2
                // The callback receives an empty string first. runCatching then catches and drops
                // any exception from y0.s_2.a on the focus object.
                b("")
                runCatching { y0.s_2.a(focus) }
                return Unit
            }
            26 -> {
                (input as d0.Z_2).setValue(receiver as String)
                return Unit
            }
            27 -> {
                val c1  = input as d0.Z_2
                // Toggles the topic id in the set: {1, 2} with id 2 becomes {1}, and with id 3
                // becomes {1, 2, 3}. A new set is stored each time.
                val v   = c1.getValue() as Set<Int>
                val id  = (receiver as TestTopicDto).id
                c1.setValue(if (v.contains(id)) (c1.getValue() as Set<Int>) - id
                else                  (c1.getValue() as Set<Int>) + id)
                return Unit
            }
            28 -> {
                (receiver as ProfileViewModel).applyOrdering("-unique_taker_count", emptySet())
                (input as d0.Z_2).setValue(false)
                return Unit
            }
            else -> {
                // Every kind outside 0 to 28, negatives included, ends here. The receiver must be
                // a j9.o_2, and the input's element must be an app.wiring.A_2.
                val b = receiver as j9.o_2
                b.a.a(b, (input as kotlin.jvm.internal.Ref.ObjectRef<*>).element as app.wiring.A_2)
                return Unit
            }
        }
    }
}
