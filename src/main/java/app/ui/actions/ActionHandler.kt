/*
 * Packs many small callbacks into one callable object: invoke switches on kind and treats first
 * and second as values captured at construction, with p1 as the call argument. The branches cover
 * Compose drawing and offset state, snapshot and recomposer bookkeeping, back-press and lifecycle
 * registration, navigation options and routing, font matching with a load cache, edit-command
 * text, lazy list setup, Koin startup and bot chat actions. Some branches build more ActionHandler
 * instances: kind 1 creates a kind 2 drawer and kind 28 creates a kind 26 scheduler. Registration
 * branches return a DisposeAction or DisposeHandle holding the same objects, for callers to keep.
 * Every field is a val, so one instance can be invoked repeatedly with the same captured values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.actions

import android.graphics.Typeface
import androidx.lifecycle.LifecycleOwner
import app.packages.ui.StateSetterAction
import app.packages.ui2.ItemsLambda
import app.navigation.graph.NavigationHelpers
import app.navigation.graph.DeepLinkResolver
import app.navigation.graph.ExternalRoute
import app.navigation.graph.InAppRoute
import app.navigation.graph.BackCallback
import app.navigation.graph.DeepLinkRenew
import app.bot.chat.BotChatViewModel
import app.bot.chat.BotHistoryViewModel
import app.bot.chat.BotReply
import app.bot.chat.BotReplyVersion
import app.bot.chat.optimisticReaction
import app.update.UpdateChecker2
import app.di.Modules
import app.booking.ui.ReservationsUiState
import app.booking.ui.RecordsUiState
import app.effects.DisposeAction
import app.observers.DisposeHandle
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import z0.a
import A0.a
import x0.a
import i1.b
import i1.c
import j1.a
import j1.b
import e1.b
import U0.a
import D9.a
import D9.b
import D9.c
import D9.d
import D9.q
import i1.a
import r.a
import r.b
import r.c
import r.g
import r.m
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import i1.d
import i1.e
import i1.f
import g1.b
import g1.c
import F7.a
import x0.d
import a0.a
import u.j
import u.q0
import f.a
import d0.b
import d0.c
import d0.d
import d0.e
import d0.u
import d0.k
import d0.z
import F7.j
import u.i
import app.runtime.a
import app.runtime.b
import app.runtime.c
import f3.a
import f3.b
import f3.c
import f3.d
import f3.e
import f3.f
import f3.h
import f3.i
import f3.n
import f3.r
import i1.i
import i1.x

/**
 * Function object whose behaviour is selected by [kind]; [first] and [second] hold the captured values.
 */
class ActionHandler : (Any?) -> Any? {

    /**
     * Selects the branch in invoke: 0 through 28 have their own branches, and any other value
     * reaches the final else branch, which reads first and second as u.y0_2.
     */
    val kind: Int
    /**
     * Meaning of first and second depends on kind; they are cast only inside invoke, so a wrong
     * type fails with ClassCastException at call time, not at construction.
     */
    val first: Any?
    val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Builds a kind 0 handler, so first is the scale holder and second the offset state written by
     * branch 0.
     */
    constructor(value: a0.x2, first: u.v0_2, second: d0.Z_2) {
        this.kind = 0
        this.first = first
        this.second = second
    }

    /**
     * Takes second before first and kind last; swapping its order with the primary constructor's
     * puts the captured values in the wrong fields.
     */
    constructor(second: Any?, overrides: Boolean, first: Any?, kind: Int) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Each branch returns its own value: Unit when it only has side effects, otherwise a
        // disposer, a typeface result, a string or a nested handler result.
        when (kind) {
            0 -> {
                // p1 packs two floats in one Long, X in the high 32 bits and Y in the low 32; for
                // X = 1.0f and Y = 2.0f the Long is 0x3F80000040000000.
                val offset = p1 as z0.d_2
                // Going through Number lets any numeric state value serve as the scale factor.
                val scale = ((first as u.v0_2).j.value as Number).toFloat()
                val scaledX = Float.fromBits((offset.a shr 32).toInt()) * scale
                val scaledY = Float.fromBits((offset.a and 0xffffffffL).toInt()) * scale
                val stateFlow = second as d0.Z_2
                // The state is written only when a component differs, so an unchanged offset
                // causes no write; a NaN component compares unequal to itself and is written on
                // each call.
                if (Float.fromBits(((stateFlow.value as z0.d_2).a shr 32).toInt()) != scaledX ||
                    Float.fromBits(((stateFlow.value as z0.d_2).a and 0xffffffffL).toInt()) != scaledY
                ) {
                    // Masking the low half stops sign extension of a negative Y from overwriting
                    // X: -1.0f has bits 0xBF800000, which toLong widens to 0xFFFFFFFFBF800000, and
                    // the mask reduces it back to 0xBF800000.
                    val packed = (scaledX.toRawBits().toLong() shl 32) or (scaledY.toRawBits().toLong() and 0xffffffffL)
                    stateFlow.value = z0.d_2(packed)
                }
                return Unit
            }
            1 -> {
                // The outline is computed from first once, for the current size and layout
                // direction, then handed to a kind 2 handler that draws it.
                val drawScope = p1 as x0.d_2
                val size = drawScope.a.d()
                val layoutDirection = drawScope.a.layoutDirection
                val base = (first as A0.V_2).a(size, layoutDirection, drawScope)
                val colorProducer = second as a0.v2_2
                val lambda = ActionHandler(2, base, colorProducer)
                // onDrawBehind (R8 inlined it as onDrawWithContent with a wrapper that draws the
                // content after the block).
                return drawScope.a(lambda as androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit)
            }
            2 -> {
                val drawScope = p1 as C0.d_2
                // The colour is asked from the producer on each draw, so a colour change shows
                // without recomputing the outline.
                val color = (second as a0.v2_2).a()
                A0.E_2.l(drawScope, first as androidx.compose.ui.graphics.Outline, color)
                return Unit
            }
            3 -> {
                // Only values in first's set are handled; the value found for p1 in callbacks.b is
                // either a single item or a MutableScatterSet of them, and each item is passed to
                // callbacks.d.a.
                if ((first as Set<*>).contains(p1)) {
                    val callbacks = second as d0.Y
                    val callback = callbacks.b.g(p1)
                    if (callback != null) {
                        val pending = callbacks.d
                        if (callback is androidx.collection.MutableScatterSet<*>) {
                            val keys = callback.b
                            val array = callback.a
                            // The loop's last word index is size - 2, so the final metadata word
                            // is never read.
                            val last = array.size - 2
                            if (last >= 0) {
                                var i = 0
                                // Walk the metadata words; each byte below 0x80 marks an occupied slot
                                while (true) {
                                    var word = array[i]
                                    // A word is skipped whole only when all eight bytes are the
                                    // empty marker 0x80; a word with any full or deleted byte is
                                    // walked slot by slot.
                                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // Evaluates to 8 while i is below last and to 7 when i
                                        // equals last: then (i - last).inv() is -1, whose top bit
                                        // shifted down gives 1.
                                        val remaining = 8 - ((i - last).inv() ushr 31)
                                        for (slot in 0 until remaining) {
                                            if ((word and 0xffL) < 128L) {
                                                // Slot index is word index times 8 plus byte
                                                // position; word 2, byte 3 maps to keys[19].
                                                pending.a(keys[(i shl 3) + slot] as B8.y_2)
                                            }
                                            // Shifting by 8 brings the next slot's metadata byte
                                            // into the low bits tested above.
                                            word = word shr 8
                                        }
                                        // Only the final word reads fewer than 8 slots, so this
                                        // ends the walk after it.
                                        if (remaining != 8) break
                                    }
                                    if (i == last) break
                                    i++
                                }
                            }
                        } else {
                            pending.a(callback as B8.y_2)
                        }
                    }
                }
                return Unit
            }
            4 -> {
                // Records p1 together with the captured continuation as one d0.V_2 entry in
                // first's c list.
                val entries = (first as d0.Y).c
                val continuation = second as B8.m_2
                entries.add(d0.V_2(p1, continuation))
                return Unit
            }
            5 -> {
                (first as d0.p_2).z(p1)
                // p1 always reaches first.z; the second call happens only when a set was captured.
                val set = second as r.K_2?
                set?.a(p1)
                return Unit
            }
            6 -> {
                // Completion path for a recomposer job: p1 is the cause, second is an error
                // captured earlier, and both are combined under the job.c lock.
                val job = first as d0.B0_2
                var error = second as Throwable?
                var result = p1 as Throwable?
                synchronized(job.c) {
                    // A cancellation cause is dropped, and any other cause is attached to the
                    // captured error as suppressed, so the captured error stays the reported one.
                    if (error != null) {
                        if (result != null) {
                            if (result is CancellationException) {
                                result = null
                            }
                            if (result != null) {
                                error.addSuppressed(result)
                            }
                        }
                    } else {
                        // With no captured error the stored error is null, even when p1 carries a
                        // cause.
                        error = null
                    }
                    // Both the error and the ShutDown state are written inside the same lock, so a
                    // reader taking job.c sees them together.
                    job.e = error
                    job.u.k(null, androidx.compose.runtime.Recomposer.State.ShutDown)
                }
                return Unit
            }
            7 -> {
                // Kinds 7 and 8 register the callback with the dispatcher and return a
                // DisposeAction of kind 5 or 6 holding the same pair, for the caller to dispose
                // later.
                val dispatcher = first as f.b_2
                val callback = second as e.d_2
                dispatcher.a(callback)
                return DisposeAction(5, dispatcher, callback)
            }
            8 -> {
                val dispatcher = first as f.b_2
                val callback = second as e.h_2
                dispatcher.a(callback)
                return DisposeAction(6, dispatcher, callback)
            }
            9 -> {
                // Sets options.h and options.i to 0, then, when the target is a graph, decides
                // whether to pop back to the start destination.
                val builder = p1 as androidx.navigation.NavOptionsBuilder
                val options = builder.a
                options.h = 0
                options.i = 0
                val route = first as androidx.navigation.NavDestination
                if (route is androidx.navigation.NavGraph) {
                    val next = u3.a_2.Z(route).iterator()
                    val navigator = second as f3.z_2
                    while (next.hasNext()) {
                        val destination = next.next() as androidx.navigation.NavDestination
                        val currentEntry = navigator.b.h()
                        // If any destination from the graph's sequence is already the current
                        // entry's destination, nothing more is set and popUpTo stays untouched.
                        if (destination == currentEntry?.c) {
                            return Unit
                        }
                    }
                    val graph = navigator.b.i()
                    // The start destination is the last element of the sequence that begins at the
                    // root graph and steps with app.lambdas.G_2(7).
                    val startDestination = generateSequence<androidx.navigation.NavDestination>(graph, app.lambdas.G_2(7) as (androidx.navigation.NavDestination) -> androidx.navigation.NavDestination?).last()
                    builder.d = startDestination.b.a
                    // This false is replaced two lines later by popUpTo.a; builder.f gets the true
                    // set on popUpTo.
                    builder.e = false
                    val popUpTo = androidx.navigation.PopUpToBuilder()
                    popUpTo.b = true
                    builder.e = popUpTo.a
                    builder.f = popUpTo.b
                }
                return Unit
            }
            10 -> {
                // Does no work now; it only wraps the two captured values in a kind 8
                // DisposeAction.
                return DisposeAction(8, first as d0.W0, second as g3.i)
            }
            11 -> {
                // Moves the controller's lifecycle observer from its previous owner to the new one
                // and records the new owner in controller.n.
                val navigator = first as f3.z_2
                val owner = second as LifecycleOwner
                val controller = navigator.b
                // Skipping an unchanged owner keeps the observer from being added to the same
                // lifecycle twice.
                if (owner != controller.n) {
                    val previousOwner = controller.n
                    val observer = controller.r
                    if (previousOwner != null) {
                        previousOwner.lifecycle?.removeObserver(observer)
                    }
                    controller.n = owner
                    owner.lifecycle.addObserver(observer)
                }
                // Returns a fresh g3.y_2 each call.
                return g3.y_2()
            }
            12 -> {
                // Resolves a typeface for the request: a FontListFontFamily goes through weight
                // and style matching and a load cache, and any other family falls through to the
                // default-family code below.
                val resolver = first as androidx.compose.ui.text.font.FontFamilyResolverImpl
                val request = second as i1.D_2
                val callback = p1 as (Any?) -> Any?
                val asyncLoader = resolver.d
                val platformLoader = resolver.a
                val createDefaultTypeface = resolver.f
                val fontFamily = request.a
                var result: Any?
                if (fontFamily !is androidx.compose.ui.text.font.FontListFontFamily) {
                    result = null
                } else {
                    var fonts: List<*> = fontFamily.d
                    val weight = request.b
                    val style = request.c
                    // First pass keeps only fonts whose weight and style both equal the request.
                    var matched = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        if ((font as i1.a_2).b == weight && font.style.value == style) {
                            matched.add(font)
                        }
                    }
                    if (matched.isEmpty()) {
                        // With no exact match the list narrows to fonts of the requested style, or
                        // stays whole when none has that style.
                        val sameStyle = ArrayList<Any?>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if ((font as i1.a_2).style.value == style) {
                                sameStyle.add(font)
                            }
                        }
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle
                        }
                        val weightValue = weight.a
                        // Requests below i1.v_2.b prefer lighter fonts; for a request of 300 with
                        // fonts at 200 and 500 the lighter 200 wins, and the heavier one is used
                        // only when nothing is lighter.
                        if (weight.a(i1.v_2.b) < 0) {
                            // Light request: closest lighter weight first, else closest heavier one
                            var lighter: i1.v_2? = null
                            var heavier: i1.v_2? = null
                            for (i in 0 until fonts.size) {
                                val fontWeight = (fonts[i] as i1.a_2).b
                                val fontWeightValue = fontWeight.a
                                if (fontWeight.a.compareTo(weightValue) < 0) {
                                    if (lighter == null || fontWeightValue.compareTo(lighter.a) > 0) {
                                        lighter = fontWeight
                                    }
                                } else {
                                    // In this branch the font weight is not below the request, so
                                    // being at or below means equal; an exact weight ends the
                                    // search with both candidates set to it.
                                    if (fontWeightValue.compareTo(weightValue) <= 0) {
                                        lighter = fontWeight
                                        heavier = lighter
                                        break
                                    }
                                    if (heavier == null || fontWeightValue.compareTo(heavier.a) < 0) {
                                        heavier = fontWeight
                                    }
                                }
                            }
                            if (lighter == null) {
                                lighter = heavier
                            }
                            // Collects every font whose weight equals the chosen one; with an
                            // empty font list the choice is null and matched stays empty.
                            matched = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val font = fonts[i]
                                if ((font as i1.a_2).b == lighter) {
                                    matched.add(font)
                                }
                            }
                        } else {
                            val boldLimit = i1.v_2.c
                            // Requests above i1.v_2.c prefer the closest heavier weight: 800 with
                            // fonts at 600 and 900 picks 900, and 600 only if nothing heavier
                            // exists.
                            if (weight.a(boldLimit) > 0) {
                                // Heavy request: closest heavier weight first, else closest lighter one
                                var lighter: i1.v_2? = null
                                var heavier: i1.v_2? = null
                                for (i in 0 until fonts.size) {
                                    val fontWeight = (fonts[i] as i1.a_2).b
                                    val fontWeightValue = fontWeight.a
                                    if (fontWeight.a.compareTo(weightValue) < 0) {
                                        if (lighter == null || fontWeightValue.compareTo(lighter.a) > 0) {
                                            lighter = fontWeight
                                        }
                                    } else {
                                        if (fontWeightValue.compareTo(weightValue) <= 0) {
                                            lighter = fontWeight
                                            heavier = lighter
                                            break
                                        }
                                        if (heavier == null || fontWeightValue.compareTo(heavier.a) < 0) {
                                            heavier = fontWeight
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matched = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as i1.a_2).b == lighter) {
                                        matched.add(font)
                                    }
                                }
                            } else {
                                // Medium request: search up to the bold limit first
                                var lighter: i1.v_2? = null
                                var heavier: i1.v_2? = null
                                // First pass only considers weights at or below the bold limit and
                                // prefers the closest heavier one among them, falling back to the
                                // closest lighter.
                                for (i in 0 until fonts.size) {
                                    val fontWeight = (fonts[i] as i1.a_2).b
                                    if (fontWeight.a.compareTo(boldLimit.a) <= 0) {
                                        val fontWeightValue = fontWeight.a
                                        if (fontWeight.a.compareTo(weightValue) < 0) {
                                            if (lighter == null || fontWeightValue.compareTo(lighter.a) > 0) {
                                                lighter = fontWeight
                                            }
                                        } else {
                                            if (fontWeightValue.compareTo(weightValue) <= 0) {
                                                lighter = fontWeight
                                                heavier = lighter
                                                break
                                            }
                                            if (heavier == null || fontWeightValue.compareTo(heavier.a) < 0) {
                                                heavier = fontWeight
                                            }
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matched = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as i1.a_2).b == lighter) {
                                        matched.add(font)
                                    }
                                }
                                // When nothing at or below the limit was chosen, a second pass
                                // considers weights at or above the limit, again preferring the
                                // closest heavier one.
                                if (matched.isEmpty()) {
                                    val minWeight = i1.v_2.c
                                    var lowerMatch: i1.v_2? = null
                                    var upperMatch: i1.v_2? = null
                                    for (i in 0 until fonts.size) {
                                        val fontWeight = (fonts[i] as i1.a_2).b
                                        if (minWeight == null || fontWeight.a.compareTo(minWeight.a) >= 0) {
                                            val fontWeightValue = fontWeight.a
                                            if (fontWeight.a.compareTo(weightValue) < 0) {
                                                if (lowerMatch == null || fontWeightValue.compareTo(lowerMatch.a) > 0) {
                                                    lowerMatch = fontWeight
                                                }
                                            } else {
                                                if (fontWeightValue.compareTo(weightValue) <= 0) {
                                                    lowerMatch = fontWeight
                                                    upperMatch = lowerMatch
                                                    break
                                                }
                                                if (upperMatch == null || fontWeightValue.compareTo(upperMatch.a) < 0) {
                                                    upperMatch = fontWeight
                                                }
                                            }
                                        }
                                    }
                                    if (upperMatch != null) {
                                        lowerMatch = upperMatch
                                    }
                                    matched = ArrayList(fonts.size)
                                    for (i in 0 until fonts.size) {
                                        val font = fonts[i]
                                        if ((font as i1.a_2).b == lowerMatch) {
                                            matched.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Only the first matched font is loaded; the cache is consulted in cache.b,
                    // then cache.c, under the cache.d lock.
                    val cache = asyncLoader.a
                    val loadResult: Pair<List<*>?, Any?>
                    if (matched.size > 0) {
                        val font = matched[0] as i1.a_2
                        val cachedEntry = synchronized(cache.d as Any) {
                            val key = i1.f_2(font)
                            var entry = (cache.b as r.u_2).a(key) as i1.e_2?
                            if (entry == null) {
                                entry = (cache.c as r.J_2).g(key) as i1.e_2?
                            }
                            entry
                        }
                        val loaded: Any?
                        if (cachedEntry != null) {
                            loaded = cachedEntry.a
                        } else {
                            loaded = try {
                                // Any Exception from the platform loader becomes null, treated the
                                // same as a font that did not load.
                                platformLoader.c(font)
                            } catch (ex: Exception) {
                                null
                            }
                            val key = i1.f_2(font)
                            // Failed loads are recorded in cache.c and successful ones in cache.b,
                            // under the same lock as the lookup.
                            synchronized(cache.d as Any) {
                                if (loaded == null) {
                                    (cache.c as r.J_2).m(key, i1.e_2(null))
                                } else {
                                    (cache.b as r.u_2).b(key, i1.e_2(loaded))
                                }
                            }
                        }
                        // A font that failed to load, or was cached as failed, gets the default
                        // typeface from resolver.f for the whole request.
                        val typeface = if (loaded == null) createDefaultTypeface.invoke(request) else loaded
                        // The chosen typeface goes to E6.b_2.M together with request.d, the font
                        // and the requested weight and style, and its result is kept.
                        val synthesized = E6.b_2.M(request.d, typeface, font, request.b, request.c)
                        loadResult = Pair(null, synthesized)
                    } else {
                        val typeface = createDefaultTypeface.invoke(request)
                        loadResult = Pair(null, typeface)
                    }
                    val pendingFonts = loadResult.first
                    val loadedTypeface = loadResult.second
                    // A null pending list wraps the typeface directly in i1.F_2; a non-null one
                    // starts a coroutine on asyncLoader.b and returns i1.E_2 around its state.
                    if (pendingFonts == null) {
                        result = i1.F_2(loadedTypeface, true)
                    } else {
                        val asyncState = i1.d_2(pendingFonts, loadedTypeface, request, asyncLoader.a, callback, platformLoader)
                        z8.E_2.A(asyncLoader.b, null, i1.n_2(asyncState, null), 1)
                        result = i1.E_2(asyncState)
                    }
                }
                // Reached only when the family is not i1.m_2. A null family or i1.g_2 gets the
                // platform default for the weight and style, androidx.compose.ui.text.font.GenericFontFamily is resolved by name, and any
                // other family type throws.
                if (result == null) {
                    val fallbackResolver = resolver.e
                    val family = request.a
                    val platformResolver = fallbackResolver.b as i1.B_2
                    val style = request.c
                    val weight = request.b
                    var fallback: i1.F_2? = null
                    if (family != null && family !is i1.g_2) {
                        if (family is androidx.compose.ui.text.font.GenericFontFamily) {
                            val typeface: Typeface = platformResolver.x(family, weight, style)
                            fallback = i1.F_2(typeface, true)
                        }
                    } else {
                        val typeface: Typeface = platformResolver.i(weight, style)
                        fallback = i1.F_2(typeface, true)
                    }
                    if (fallback == null) {
                        throw IllegalStateException("Could not load font")
                    }
                    result = fallback
                }
                return result
            }
            13 -> {
                // Caches a typeface result keyed by the request when its a() is true and removes
                // that key otherwise, under the cache.b lock.
                val cache = first as g1.e_2
                val request = second as i1.D_2
                val typefaceResult = p1 as i1.G_2
                synchronized(cache.b as Any) {
                    if (typefaceResult.a()) {
                        (cache.c as r.u_2).b(request, typefaceResult)
                    } else {
                        (cache.c as r.u_2).c(request)
                    }
                }
                return Unit
            }
            14 -> {
                val command = p1 as androidx.compose.ui.text.input.EditCommand
                // The command identical to first is marked with " > " and the others get three
                // spaces, so the lines stay aligned.
                val prefix = if ((first as androidx.compose.ui.text.input.EditCommand) === command) " > " else "   "
                val description = when (command) {
                    is j1.a_2 -> "CommitTextCommand(text.length=${command.a.b.length}, newCursorPosition=${command.b})"
                    is j1.t_2 -> "SetComposingTextCommand(text.length=${command.a.b.length}, newCursorPosition=${command.b})"
                    is androidx.compose.ui.text.input.SetComposingRegionCommand -> command.toString()
                    is androidx.compose.ui.text.input.DeleteSurroundingTextCommand -> command.toString()
                    is androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand -> command.toString()
                    is androidx.compose.ui.text.input.SetSelectionCommand -> command.toString()
                    is androidx.compose.ui.text.input.FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is androidx.compose.ui.text.input.DeleteAllCommand -> "DeleteAllCommand()"
                    else -> {
                        // Command types not listed above are named by class, or marked anonymous
                        // when the class has no simple name.
                        val name = command::class.simpleName
                        "Unknown EditCommand: " + (name ?: "{anonymous EditCommand}")
                    }
                }
                return prefix + description
            }
            15 -> {
                // Adds one lazy row per reservation; the count is read from the state's current
                // value when the list is built, with no key function.
                val listScope = p1 as androidx.compose.foundation.lazy.LazyListScope
                val uiState = second as d0.Z_2
                val count = (uiState.value as ReservationsUiState).reservations.size
                val onItem = first as (Any?) -> Any?
                val content = ItemsLambda(onItem, uiState)
                E.LazyListScopeCalls.r(listScope, count, null, n0.e_2(content, true, -1674172015), 6)
                return Unit
            }
            16 -> {
                val listScope = p1 as androidx.compose.foundation.lazy.LazyListScope
                val uiState = second as d0.Z_2
                // Same as branch 15 for records, but with a key function built as
                // StateSetterAction over the state, and the selection state passed to the row
                // content.
                val count = (uiState.value as RecordsUiState).records.size
                val lambdaKey = StateSetterAction(uiState, 21)
                val selection = first as d0.Z_2
                val lambdaContent = ItemsLambda(2, uiState, selection)
                E.LazyListScopeCalls.r(listScope, count, lambdaKey, n0.e_2(lambdaContent, true, -837488128), 4)
                return Unit
            }
            17 -> {
                // The caller's configuration from first runs on the Koin application before
                // modules are loaded, and appModule is listed before the module in second.
                val koinApplication = p1 as D9.b_2
                (first as (D9.b_2) -> Any?).invoke(koinApplication)
                val modules = listOf(Modules.appModule, second as org.koin.core.module.Module)
                val koin = koinApplication.a
                val level = org.koin.core.logger.Level.INFO
                val allowOverride = koinApplication.b
                // Both paths call koin.b with the same modules and override flag; the timed path
                // also turns microseconds into milliseconds, so 2500 microseconds reads as 2.5 ms.
                if (org.koin.core.logger.Level.NONE.compareTo(level) <= 0) {
                    val start = TimeSource.Monotonic.markNow()
                    koin.b(modules, allowOverride)
                    val elapsed = start.elapsedNow()
                    val message = "Started " + (koin.d.c as ConcurrentHashMap<*, *>).size + " definitions in " +
                        (elapsed.toDouble(DurationUnit.MICROSECONDS) / 1000.0) + " ms"
                } else {
                    koin.b(modules, allowOverride)
                }
                return Unit
            }
            18 -> {
                // An index outside the list throws IndexOutOfBoundsException, and a null item
                // throws at the not-null assertion.
                val index = p1 as Int
                val item = (second as List<*>)[index]
                NavigationHelpers.navigateSingleTop(first as f3.z_2, item!!)
                return Unit
            }
            19 -> {
                // Routes a trimmed URL: empty text gives DeepLinkRenew, a match from
                // DeepLinkResolver gives an in-app route, and other input goes through the host
                // and scheme checks below.
                val url = p1 as String
                val uri = url.trim().toString()
                val dest: Any
                if (uri.length != 0) {
                    val route = DeepLinkResolver.resolve(uri)
                    if (route != null) {
                        dest = InAppRoute(route)
                    } else {
                        var parsed = false
                        // A path starting with "/" counts as the app's own and leads back home;
                        // any other text must parse as a URL.
                        if (!uri.startsWith("/")) {
                            // Parse failures become null through runCatching, so malformed input
                            // skips this check and later ends as DeepLinkRenew.
                            val parsedUrl = runCatching { android.support.v4.media.session.c_2.c(uri) }.getOrNull() as F7.M_2?
                            if (parsedUrl != null) {
                                parsed = if (parsedUrl.j.a != "cyvonix") {
                                    DeepLinkResolver.allowedHosts.contains(parsedUrl.a.removePrefix("www."))
                                } else {
                                    true
                                }
                            }
                        } else {
                            parsed = true
                        }
                        if (parsed) {
                            dest = BackCallback
                        } else {
                            // Unmatched URLs with an http or https scheme are opened through
                            // second; any other scheme, or unparsable text, becomes DeepLinkRenew,
                            // which does nothing here.
                            val scheme = runCatching { android.support.v4.media.session.c_2.c(uri).j.a }.getOrNull() as String?
                            dest = if (scheme == "http" || scheme == "https") ExternalRoute(uri) else DeepLinkRenew
                        }
                    }
                } else {
                    dest = DeepLinkRenew
                }
                val nav = first as f3.z_2
                if (dest is InAppRoute) {
                    NavigationHelpers.navigateSingleTop(nav, dest.route)
                } else if (dest == BackCallback) {
                    NavigationHelpers.restoreHome(nav)
                } else if (dest is ExternalRoute) {
                    (second as U0.S_2).a(dest.url)
                } else if (dest != DeepLinkRenew) {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            20 -> {
                // Adds an i3.d_2 observer of kind 2 for the update checker to the owner's
                // lifecycle and returns a kind 9 DisposeAction holding the owner and the observer.
                val checker = second as UpdateChecker2
                val observer = i3.d_2(2, checker)
                val lifecycleOwner = first as LifecycleOwner
                lifecycleOwner.lifecycle.addObserver(observer)
                return DisposeAction(9, lifecycleOwner, observer)
            }
            21 -> {
                // first is invoked before the retry starts, so its effect is in place before
                // startRetry runs for the index.
                val index = p1 as Int
                (first as Function0<*>).invoke()
                (second as BotChatViewModel).startRetry(index)
                return Unit
            }
            22 -> {
                val index = p1 as Int
                // Deletes the session at the index and passes onSessionDeleted, bound to this view
                // model, as the callback.
                val viewModel = second as BotChatViewModel
                (first as BotHistoryViewModel).deleteSession(index, viewModel::onSessionDeleted)
                return Unit
            }
            23 -> {
                val reply = p1 as BotReply
                val version = first as BotReplyVersion
                val text = second as String
                // Only the version whose number matches takes the reaction; every other version is
                // kept as it is (optimisticReaction's step, which R8 inlined here).
                return optimisticReaction(version, text).invoke(reply)
            }
            24 -> {
                // Adds the entry to registry.a, sets the registry.b flag to true, and returns a
                // kind 10 DisposeAction holding both.
                val registry = first as app.runtime.J_2
                val entry = second as app.runtime.F_2
                registry.a.c(entry)
                registry.b.value = true
                return DisposeAction(10, registry, entry)
            }
            25 -> {
                // Launches a u.w0_2 block for the target in the captured scope and returns a fresh
                // u.x0_2 without waiting for it.
                val target = second as u.y0_2
                val block = u.w0_2(target, null)
                z8.E_2.A(first as kotlinx.coroutines.CoroutineScope, null, block, 1)
                return u.x0_2()
            }
            26 -> {
                val callback = p1 as Function0<*>
                // On the thread captured at creation the callback runs at once; from any other
                // thread it is launched on the captured scope and runs later.
                val thread = Thread.currentThread()
                if ((first as Thread) === thread) {
                    callback.invoke()
                } else {
                    // The launched coroutine (a library class R8 named u.B0_2) only runs the callback.
                    val runCallback: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { callback.invoke() }
                    z8.E_2.A(second as kotlinx.coroutines.CoroutineScope, null, runCallback, 3)
                }
                return Unit
            }
            27 -> {
                // Adds the child to the parent's i list and returns a kind 13 DisposeAction
                // holding the pair.
                val parent = second as u.y0_2
                val child = first as u.v0_2
                parent.i.add(child)
                return DisposeAction(13, parent, child)
            }
            28 -> {
                // The snapshot observer schedules through a kind 26 handler bound to the current
                // thread, so notifications on this thread run inline and others go to the scope.
                val scope = second as kotlinx.coroutines.CoroutineScope
                val onChange = ActionHandler(26, Thread.currentThread(), scope)
                val observer = androidx.compose.runtime.snapshots.SnapshotStateObserver(onChange as (() -> Unit) -> Unit)
                val node = first as androidx.compose.animation.core.TransitionState<*>
                (node as u.h0_2).q0(observer)
                return DisposeHandle(13, node)
            }
            else -> {
                // Every kind outside 0 to 28 lands here: the child goes into the parent's j list,
                // not the i list used by kind 27, and a kind 11 DisposeAction is returned.
                val parent = first as u.y0_2
                val child = second as u.y0_2
                parent.j.add(child)
                return DisposeAction(11, parent, child)
            }
        }
    }
}
