/*
 * Packs many unrelated two-argument callbacks into one Function2 class. The kind number fixed at
 * construction picks a branch of invoke, and captured is the single value that branch casts and
 * uses. Most branches are composable bodies that receive a composer and an int. Others compute
 * layout offsets, two-cell grid sizes and bottom-sheet anchors, record element centres, check the
 * coroutine context of a flow emission, or notify observers and awaiters under a lock. The
 * instance keeps no mutable state of its own, so any state lives in captured or in the arguments.
 */
package app.ui.compose

import L.J0_2
import a0.A2_2
import a0.w0_2
import android.app.RemoteAction
import android.view.textclassifier.TextClassification
import app.account.delete.ProfileNav
import app.account.delete.ProfileScreensKt
import app.packages.ui2.EmergencyScreens
import app.packages.ui2.PackageCalendarKt
import app.packages.ui2.PathWeekLayout
import app.packages.ui2.TextComponent
import app.resources.strings.PackageStrings
import app.scoring.ui.ProgressComponents
import app.scoring.ui.ProgressSegment
import app.scoring.ui2.ScoringScreenKt
import ui.icons.IconSet
import app.ui.lambda.HomeBannerSlot
import app.ui.lambda.ShowScreenContent
import app.ui.theme.AppColors
import app.ui.theme.AppTypography
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import com.cyvonix.app.features.contents.data.dto.ContentDetailDto
import com.cyvonix.app.features.packages.data.dto.EmergencyBreathingDto
import com.cyvonix.app.features.packages.data.dto.PackageCancelPreviewDto
import com.cyvonix.app.features.profile.data.FaqItemDto
import com.cyvonix.app.features.scoring.data.ScoringGuideItemDto
import d0.E0_2
import kotlin.jvm.internal.Ref
import B8.A
import C.a
import C.b
import D8.e
import d0.S
import d0.V
import d0.b0
import d0.j
import d0.p
import q1.N
import q1.a
import t0.a
import z0.a
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

// Two-argument lambda whose behaviour is selected by `kind`;
// `captured` is the value it closes over.
class DispatchingLambda(
    val kind: Int,
    val captured: Any?,
) :
    Function2<Any?, Any?, Any?> {

    /**
     * Builds the grid-cell variant: kind is always 5 and the arrangement becomes captured, while
     * cells is accepted but never stored or read.
     */
    constructor(cells: androidx.compose.foundation.lazy.grid.GridCells, arrangement: C.g_2) : this(5, arrangement)

    /**
     * Takes captured first and kind last and discards the middle Int, then delegates to the
     * primary constructor with the arguments reordered.
     */
    constructor(captured: Any?, ignored: Int, kind: Int) : this(kind, captured)

    /**
     * Each branch casts p1, p2 and captured to the types it expects, so a kind paired with the
     * wrong argument or captured type fails at its first cast with ClassCastException. Every kind
     * outside 0 to 28 falls to the final else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as d0.G_2
                val dirty = p2 as Int
                // The composer's S decides from the low bits of dirty whether to run the body;
                // when it returns false, V is called instead and nothing is emitted.
                if (composer.S(dirty and 1, dirty and 3 != 2)) {
                    val isFav = (captured as ContentDetailDto).isFavorite
                    val icon = if (isFav) IconSet.heart else IconSet.heartOutline
                    val tint: Long
                    // Each branch opens and closes its own b0/p(false) group with a distinct
                    // number, and the tint is read from LocalAppColors inside that group.
                    if (isFav) {
                        composer.b0(1350130982)
                        tint = (composer.j(LocalAppColors) as AppColors).brand.primary
                        composer.p(false)
                    } else {
                        composer.b0(1350228105)
                        tint = (composer.j(LocalAppColors) as AppColors).mutedText
                        composer.p(false)
                    }
                    // The icon is drawn with a null content description and the chosen tint; 48
                    // and 4 are passed through unchanged.
                    a0.h0_2.b(icon, null, null, tint, composer, 48, 4)
                } else {
                    composer.V()
                }
                return Unit
            }

            1 -> {
                val size = p1 as q1.l_2
                p2 as androidx.compose.ui.unit.LayoutDirection
                // The low 32 bits of the packed size are taken as the height, so a packed value
                // whose low half holds 600 gives a height of 600.
                val height = (size.a and 0xffffffffL).toInt()
                // The result of captured.a(0, height) goes in the low 32 bits and zero goes in the
                // high half, so a returned 150 yields a packed offset of 150 with the upper word
                // 0.
                val packed = (0L shl 32) or ((captured as t0.h_2).a(0, height).toLong() and 0xffffffffL)
                return q1.j_2(packed)
            }

            2 -> {
                val size = p1 as q1.l_2
                val direction = p2 as androidx.compose.ui.unit.LayoutDirection
                val packedSize = size.a
                // All positioning is delegated to captured.a with a zero first argument, the whole
                // packed size and the layout direction; its packed Long becomes the returned
                // offset.
                val offset = (captured as t0.i).a(0L, packedSize, direction)
                return q1.j_2(offset)
            }

            3 -> {
                val composer = p1 as d0.G_2
                p2 as Int
                // p2 is cast but not used, and the flags passed on come from d0.q_2.I(49) whatever
                // the incoming value is.
                val flags = d0.q_2.I(49)
                C9.b_2.a(captured as D9.a_2, composer, flags)
                return Unit
            }

            4 -> {
                // Verifies that an emission comes from the collecting coroutine and counts matching context elements.
                var prevCount = p1 as Int
                val item = p2 as kotlin.coroutines.CoroutineContext.Element
                val key = item.key
                val collectElement = (captured as D8.B_2).e.r(key)
                // Only the element under this key is treated as a Job and walked up its parent
                // chain. Every other element is compared by identity with the collector's element
                // for the same key.
                if (key === z8.z_2.b) {
                    val collectJob = collectElement as kotlinx.coroutines.Job?
                    var emissionParent: kotlinx.coroutines.Job? = null
                    var job: kotlinx.coroutines.Job? = item as kotlinx.coroutines.Job
                    while (job != null) {
                        // The walk stops at the first job that is either the collector's own job
                        // or not an E8.p_2, so it climbs past E8.p_2 jobs. If the chain runs out,
                        // emissionParent stays null.
                        if (job === collectJob || job !is E8.p_2) {
                            emissionParent = job
                            break
                        }
                        // The parent is read through z8.q0_2.b as a z8.o_2 handle, and a null
                        // handle ends the walk.
                        val parentHandle = z8.q0_2.b.get(job) as z8.o_2?
                        job = parentHandle?.parent
                    }
                    // The comparison is by identity, so with a null collectJob the check passes
                    // only when the walk ended without finding a stopping job.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + emissionParent + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A matching Job element adds one to the count only when the collector itself
                    // has a job.
                    if (collectJob != null) {
                        prevCount++
                    }
                } else if (item !== collectElement) {
                    // A mismatched element sets the count to Int.MIN_VALUE instead of throwing,
                    // and that negative value is what this call returns.
                    prevCount = Int.MIN_VALUE
                } else {
                    prevCount++
                }
                return prevCount
            }

            5 -> {
                // Splits the available width into two cells; leftover pixels go to the first cells.
                val density = p1 as q1.c_2
                val constraints = p2 as q1.a_2
                // An unbounded maximum width of Int.MAX_VALUE is reported through B.b_2.a with the
                // message below, before any sizes are computed.
                if (q1.a_2.h(constraints.a) == Int.MAX_VALUE) {
                    B.b_2.a("LazyVerticalGrid's width should be bound by parent.")
                }
                val gridWidth = q1.a_2.h(constraints.a)
                val arrangement = captured as C.g_2
                // The spacing from arrangement.a() is converted to pixels by the density and
                // subtracted once, which leaves the width shared by the two cells.
                val availableWidth = gridWidth - density.N(arrangement.a())
                val itemSize = availableWidth / 2
                // Worked example: a gridWidth of 1001 and 16 px of spacing give availableWidth
                // 985, itemSize 492 and remainder 1, so sizes become [493, 492].
                val remainder = availableWidth % 2
                val cellSizes = ArrayList<Int>(2)
                for (i in 0 until 2) {
                    cellSizes.add((if (i < remainder) 1 else 0) + itemSize)
                }
                val sizes = cellSizes.toIntArray()
                // positions starts zero-filled with one entry per cell and is written in place by
                // the arrangement.
                val positions = IntArray(sizes.size)
                // Positions are computed for left-to-right direction whatever the real layout
                // direction is; sizes and positions are then returned together through F.r_2.
                arrangement.b(density, gridWidth, sizes, androidx.compose.ui.unit.LayoutDirection.Ltr, positions)
                return F.r_2(sizes, positions)
            }

            6 -> {
                val key = p1 as String
                val values = p2 as List<String>
                (captured as F7.F_2).i.n(key, values)
                return Unit
            }

            7 -> {
                val integer = p1 as Int
                val coordinates = p2 as androidx.compose.ui.layout.LayoutCoordinates
                // positionInRoot is the result of i(0L). The size from M() holds the width in its
                // high 32 bits and the height in its low 32 bits.
                val positionInRoot = coordinates.i(0L)
                val halfWidth = (coordinates.M() shr 32).toInt() / 2.0f
                val halfHeight = (coordinates.M() and 0xffffffffL).toInt() / 2.0f
                // For a 200 by 80 element the halves are 100f and 40f. Their raw float bits are
                // packed x-high and y-low and combined with the root position through z0.a_2.e.
                // The map entry for integer is replaced on every call.
                val center = z0.a_2.e(
                    positionInRoot,
                    (halfWidth.toRawBits().toLong() shl 32) or (halfHeight.toRawBits().toLong() and 0xffffffffL)
                )
                (captured as MutableMap<Int, z0.a_2>)[integer] = z0.a_2(center)
                return Unit
            }

            8 -> {
                val composer = p1 as d0.G_2
                p2 as Int
                val flags = d0.q_2.I(1)
                // Like kinds 9, 10, 16, 17, 22 and 24, this branch ignores the incoming int and
                // calls the composable with d0.q_2.I(1) as its flags.
                ShowScreenContent.HomeBannerContent(captured as HomeBannerSlot, composer, flags)
                return Unit
            }

            9 -> {
                val composer = p1 as d0.G_2
                p2 as Int
                val flags = d0.q_2.I(1)
                ProgressComponents.ProgressSegmentContent(captured as ProgressSegment, composer, flags)
                return Unit
            }

            10 -> {
                val composer = p1 as d0.G_2
                p2 as Int
                val flags = d0.q_2.I(1)
                L.u_2.i(captured as W.i0_2, composer, flags)
                return Unit
            }

            11 -> {
                p1 as N0.w_2
                // p1 is cast only as a type check, and the offset's packed value is handed to
                // captured.d.
                val offset = (p2 as z0.a_2).a
                (captured as L.m0_2).d(offset)
                return Unit
            }

            12 -> {
                val composer = p1 as d0.G_2
                p2 as Int
                // Here the composable is an instance method that takes the flags before the
                // composer, the reverse order of the static calls; kind 25 uses the same order.
                val flags = d0.q_2.I(1)
                (captured as J0_2).a(flags, composer)
                return Unit
            }

            13 -> {
                val value = p2 as Boolean
                for (secondary in (captured as N8.s_2).b as Set<L8.L_2>) {
                    // Each stored flag becomes value XOR its current value, with a missing entry
                    // counted as false. True over true gives false, true over null gives true, and
                    // false keeps the current value, except that null becomes false.
                    val flipped = value != (secondary.a.a.get(p1) == true)
                    secondary.a.b(p1, flipped)
                }
                return Unit
            }

            14 -> {
                val name = p1 as String
                // Name and values go straight to captured.n with no checks.
                val values = p2 as List<String>
                (captured as A2.f_2).n(name, values)
                return Unit
            }

            15 -> {
                val composer = p1 as d0.G_2
                val dirty = p2 as Int
                if (composer.S(dirty and 1, dirty and 3 != 2)) {
                    val preview = captured as PackageCancelPreviewDto
                    val total = preview.total
                    // A null total only opens and closes its own empty group. Otherwise total,
                    // used and left are turned into strings and filled into the total template in
                    // that order.
                    if (total == null) {
                        composer.b0(1153211158)
                        composer.p(false)
                    } else {
                        composer.b0(1153211159)
                        val formatArgs = arrayOfNulls<Any>(3)
                        val totalCount = total.toInt()
                        val resource = PackageStrings.cancelPreviewTotal.value
                        formatArgs[0] = q8.a_2.V(totalCount.toString())
                        formatArgs[1] = q8.a_2.V(preview.used.toString())
                        formatArgs[2] = q8.a_2.V(preview.left.toString())
                        TextComponent(q8.a_2.R(resource, formatArgs, composer), composer, 0)
                        composer.p(false)
                    }
                    val remainingSessions = preview.remainingSessions
                    // Each of the remaining, consumed and requested lines is shown only when its
                    // count is above zero; a zero or negative count emits just an empty group.
                    if (remainingSessions > 0) {
                        composer.b0(1153588243)
                        TextComponent(
                            q8.a_2.R(
                                PackageStrings.cancelPreviewRemaining.value,
                                arrayOf(q8.a_2.V(remainingSessions.toString())),
                                composer
                            ),
                            composer,
                            0
                        )
                        composer.p(false)
                    } else {
                        composer.b0(1153715095)
                        composer.p(false)
                    }
                    val consumedSessions = preview.consumedSessions
                    if (consumedSessions > 0) {
                        composer.b0(1153758929)
                        TextComponent(
                            q8.a_2.R(
                                PackageStrings.cancelPreviewConsumed.value,
                                arrayOf(q8.a_2.V(consumedSessions.toString())),
                                composer
                            ),
                            composer,
                            0
                        )
                        composer.p(false)
                    } else {
                        composer.b0(1153887703)
                        composer.p(false)
                    }
                    val requestedCredits = preview.requestedCredits
                    if (requestedCredits > 0) {
                        composer.b0(1153929491)
                        TextComponent(
                            q8.a_2.R(
                                PackageStrings.cancelPreviewRequested.value,
                                arrayOf(q8.a_2.V(requestedCredits.toString())),
                                composer
                            ),
                            composer,
                            0
                        )
                        composer.p(false)
                    } else {
                        composer.b0(1154056343)
                        composer.p(false)
                    }
                    // The two note lines are always emitted, after the optional count lines and
                    // before the notice.
                    TextComponent(
                        q8.a_2.Q(
                            PackageStrings.cancelPreviewNoteFirst.value,
                            composer,
                            0
                        ), composer, 0
                    )
                    TextComponent(
                        q8.a_2.Q(
                            PackageStrings.cancelPreviewNoteSecond.value,
                            composer,
                            0
                        ), composer, 0
                    )
                    // When hideNotice is false, the notice text gets a bullet and a space in
                    // front. It is styled from the body typography with i1.v_2.j passed into the
                    // style copy, and drawn in the brand primary colour.
                    if (!preview.hideNotice) {
                        composer.b0(1154255363)
                        val notice = B0.r_2.l(
                            "\u2022 ",
                            q8.a_2.Q(PackageStrings.cancelPreviewNotice.value, composer, 0)
                        )
                        val style = app.lambdas.S_2.a(
                            (composer.j(LocalAppTypography) as AppTypography).body,
                            0L,
                            0L,
                            i1.v_2.j,
                            null,
                            null,
                            0L,
                            0,
                            0L,
                            null,
                            16777211
                        )
                        A2_2.b(
                            notice,
                            null,
                            (composer.j(LocalAppColors) as AppColors).brand.primary,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            style,
                            composer,
                            0,
                            0,
                            131066
                        )
                        composer.p(false)
                    } else {
                        composer.b0(1154499767)
                        composer.p(false)
                    }
                } else {
                    // A skipped body calls V and emits nothing, the same as in kinds 0 and 21.
                    composer.V()
                }
                return Unit
            }

            16 -> {
                val composer = p1 as d0.G_2
                p2 as Int
                val flags = d0.q_2.I(1)
                EmergencyScreens.EmergencyBreathingContent(
                    captured as EmergencyBreathingDto,
                    composer,
                    flags
                )
                return Unit
            }

            17 -> {
                val composer = p1 as d0.G_2
                p2 as Int
                val flags = d0.q_2.I(1)
                PackageCalendarKt.PathWeekContent(captured as PathWeekLayout, composer, flags)
                return Unit
            }

            18 -> {
                val composer = p1 as d0.G_2
                p2 as Int
                composer.b0(666084174)
                // Returns b of captured as the text while a group numbered by b0 is open, and
                // closes that group before returning.
                val text = (captured as O.d_2).b
                composer.p(false)
                return text
            }

            19 -> {
                val composer = p1 as d0.G_2
                p2 as Int
                composer.b0(950061013)
                val label: CharSequence? = (captured as TextClassification).label
                // A null label becomes the string "null" through Kotlin's toString on a nullable
                // value.
                val text = label.toString()
                composer.p(false)
                return text
            }

            20 -> {
                val composer = p1 as d0.G_2
                p2 as Int
                composer.b0(-1376593684)
                // The title is converted with toString inside its own group, the same as in kinds
                // 18 and 19.
                val text = (captured as RemoteAction).title.toString()
                composer.p(false)
                return text
            }

            21 -> {
                val composer = p1 as d0.G_2
                val dirty = p2 as Int
                if (composer.S(dirty and 1, dirty and 3 != 2)) {
                    val faqItem = captured as FaqItemDto
                    // The answer is drawn with the body style from LocalAppTypography and the
                    // secondaryText colour; the trailing 0, 0 and 131066 are passed as given.
                    val style = (composer.j(LocalAppTypography) as AppTypography).body
                    val color = (composer.j(LocalAppColors) as AppColors).secondaryText
                    A2_2.b(
                        faqItem.answer,
                        null,
                        color,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        style,
                        composer,
                        0,
                        0,
                        131066
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            22 -> {
                val composer = p1 as d0.G_2
                p2 as Int
                val flags = d0.q_2.I(1)
                ProfileScreensKt.ProfileNavContent(captured as ProfileNav, composer, flags)
                return Unit
            }

            23 -> {
                val change = p1 as N0.w_2
                val offset = p2 as z0.a_2
                // a() is called on the change before the offset's packed value is written into the
                // shared LongRef, so whoever holds that ref sees the latest offset after each
                // call.
                change.a()
                (captured as Ref.LongRef).element = offset.a
                return Unit
            }

            24 -> {
                val composer = p1 as d0.G_2
                p2 as Int
                val flags = d0.q_2.I(1)
                ScoringScreenKt.ScoringGuideItemContent(
                    captured as ScoringGuideItemDto,
                    composer,
                    flags
                )
                return Unit
            }

            25 -> {
                val composer = p1 as d0.G_2
                p2 as Int
                val flags = d0.q_2.I(1)
                (captured as w0_2).a(flags, composer)
                return Unit
            }

            26 -> {
                val size = p1 as q1.l_2
                // Hidden always gets an anchor, placed at sheetContentHeight, which is read from
                // the constraints through q1.a_2.g.
                val sheetContentHeight = q1.a_2.g((p2 as q1.a_2).a).toFloat()
                val offsets = LinkedHashMap<SheetValue, Float>()
                var target = SheetValue.Hidden
                offsets.put(target, sheetContentHeight)
                val sheetHeight = (size.a and 0xffffffffL).toInt().toFloat()
                val halfHeight = sheetContentHeight / 2
                val sheetState = captured as SheetState
                val partiallyExpanded = SheetValue.PartiallyExpanded
                // PartiallyExpanded is offered only when the measured height is more than half of
                // sheetContentHeight and the state's a flag is false; its anchor is half of
                // sheetContentHeight.
                if (sheetHeight > halfHeight && !sheetState.a) {
                    offsets.put(partiallyExpanded, sheetContentHeight / 2.0f)
                }
                val expandedOffset = (0xffffffffL and size.a).toInt()
                val expanded = SheetValue.Expanded
                // Worked example: with constraints giving 1000 and a measured height of 700,
                // Expanded sits at 300. A height of 1200 gives max(0, -200) = 0, and a zero height
                // adds no Expanded anchor.
                if (expandedOffset != 0) {
                    offsets.put(expanded, Math.max(0.0f, sheetContentHeight - expandedOffset))
                }
                val anchors = app.ui.actions.X(offsets)
                // The target starts as Hidden and stays there when the current value has ordinal
                // 0.
                val ordinal = (sheetState.d.e.value as SheetValue).ordinal
                if (ordinal != 0) {
                    // Ordinal 1 moves to Expanded when that anchor exists; otherwise Hidden
                    // remains.
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Any ordinal other than 0, 1 or 2 throws kotlin.NoWhenBranchMatchedException.
                            throw kotlin.NoWhenBranchMatchedException()
                        }
                        // Ordinal 2 prefers PartiallyExpanded, then Expanded, then Hidden,
                        // depending on which anchors were added above.
                        if (offsets.containsKey(partiallyExpanded)) {
                            target = partiallyExpanded
                        } else if (offsets.containsKey(expanded)) {
                            target = expanded
                        }
                    } else if (offsets.containsKey(expanded)) {
                        target = expanded
                    }
                }
                // The anchors built from the map and the chosen target are returned together as a
                // Pair.
                return Pair(anchors, target)
            }

            27 -> {
                p1 as Int
                val holder = captured as n0.k
                // The three type checks are independent, so a value of several of these types is
                // handled by each matching block in turn.
                if (p2 is d0.g_2) {
                    var observers = holder.h
                    // The observer collection on holder.h is created on first use and stored back,
                    // so later calls add to the same collection.
                    if (observers == null) {
                        r.T_2.a
                        observers = r.K_2()
                        holder.h = observers
                    }
                    observers.j(p2)
                    // The same value is also passed to c on holder.f.
                    holder.f.c(p2)
                }
                if (p2 is E0_2) {
                    // E0_2 values go to the holder's e method.
                    holder.e(p2)
                }
                if (p2 is d0.r0_2) {
                    // d0.r0_2 values have their own e method called.
                    p2.e()
                }
                return Unit
            }

            28 -> {
                val composer = p1 as d0.G_2
                val dirty = p2 as Int
                if (composer.S(dirty and 1, dirty and 3 != 2)) {
                    throw NullPointerException()
                }
                // This line is reached only when S returns false, because the other path throws.
                composer.V()
                return Unit
            }

            else -> {
                val owner = captured as d0.Y
                val scopes = p1 as Set<*>
                p2 as r0.f_2
                // Both maps are processed while owner.a is held. The callback runs for every key
                // and every awaiter is resumed before any other code synchronized on that lock can
                // proceed.
                synchronized(owner.a) {
                    // Visits every occupied slot of the map, then notifies every pending awaiter and clears them.
                    // A metadata byte below 0x80 marks an occupied slot.
                    val entries = owner.b
                    // callback is built once from scopes and owner, then applied to each occupied
                    // key.
                    val callback = b0.g0_2(3, scopes, owner)
                    val keys = entries.b
                    val metadata = entries.a
                    // Metadata is scanned in 64-bit words of eight slot bytes each, and a metadata
                    // array shorter than two words is skipped entirely.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // Unless the whole-word test on this line matches, the bytes of the
                            // word are examined one by one; when it matches, the whole word is
                            // passed over.
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                // count is 8 for every word before lastIndex and 7 for the word at
                                // lastIndex. With lastIndex 1, word 0 visits keys 0 to 7 and word
                                // 1 visits keys 8 to 14.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        // Slot j of word i maps to key index i*8+j, so byte 3 of
                                        // word 2 is key 19.
                                        callback.invoke(keys[(i shl 3) + j])
                                    }
                                    // Shifting right by eight bits brings the next slot byte into
                                    // the low position read above.
                                    slot = slot shr 8
                                }
                                // A word with fewer than eight slots is the last one, so the scan
                                // ends there.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // Awaiters are visited with the same word-by-word scan, and each occupied
                    // element is resumed with A(Unit).
                    val awaiters = owner.d
                    val elements = awaiters.b
                    val awaiterMetadata = awaiters.a
                    val lastAwaiterIndex = awaiterMetadata.size - 2
                    if (lastAwaiterIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = awaiterMetadata[i]
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                val count = 8 - ((i - lastAwaiterIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(i shl 3) + j] as B8.y_2).A(Unit)
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastAwaiterIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // The awaiter set is cleared only after every awaiter has been resumed, so
                    // each one present at the start gets A(Unit) once per call.
                    owner.d.b()
                }
                return Unit
            }
        }
    }
}
