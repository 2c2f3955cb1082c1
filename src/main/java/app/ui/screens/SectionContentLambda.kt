/*
 * Combines two three-argument lambdas in one class, with kind fixed by the constructor. Kind 0
 * draws a section heading, optionally in a row with an ActionButton, and returns Unit. Kind 1
 * remembers a scroll state and related objects from a C0_2 and returns the modifier built by
 * s1_2.b. Both read the composer from p2, only kind 0 reads the Int mask in p3, and neither reads
 * p1.
 */
package app.ui.screens

import C.G0_2
import C.N0_2
import L.B0_2
import L.C0_2
import callbacks.ScrollerLambda
import lambdas.DeltaLambda
import y.O_2
import y.s1_2
import d0.P
import d0.S
import d0.T
import d0.V
import d0.b0
import d0.e0
import d0.f
import d0.j
import d0.k
import d0.l
import d0.l0
import d0.o0
import d0.p
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.Orientation

// Several lambdas share this class; [kind] selects which body runs.
public class SectionContentLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * 0 selects the heading body. Any other value, such as the 1 set by the C0_2 constructor,
     * selects the scroll-modifier body.
     */
    @JvmField
    val kind: Int

    @JvmField
    val first: Any?

    @JvmField
    val flag: Boolean

    @JvmField
    val second: Any?

    constructor(first: C0_2?, flag: Boolean, second: A.k?) {
        kind = 1
        this.first = first
        this.flag = flag
        this.second = second
    }

    constructor(flag: Boolean, first: Function0<*>?, second: org.jetbrains.compose.resources.StringResource?) {
        kind = 0
        this.flag = flag
        this.first = first
        this.second = second
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as d0.G_2
                val changed = p3 as Int
                // The mask is tested against bits 0x11. changed = 16 gives false, and only V runs;
                // 0, 1 or 17 give true.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    var keyDerivation: t0.q_2 = t0.n_2.b
                    if (!flag) {
                        // When flag is false, the modifier gets SectionSpacing minus
                        // ContentSpacing as extra padding. When flag is true, it stays t0.n_2.b.
                        keyDerivation = C.d_2.F(keyDerivation, 0.0f, SectionSpacing - ContentSpacing, 0.0f, 0.0f, 13)
                    }
                    val linearEncryption = first as Function0<*>?
                    val renderScope = second as org.jetbrains.compose.resources.StringResource

                    // With an action, the heading and ActionButton share a full-width row, the
                    // padded modifier goes to that row, and SectionHeader gets null. Without an
                    // action, the header takes keyDerivation itself.
                    if (linearEncryption != null) {
                        composer.b0(211908397)
                        val fillWidth = N0_2.d(keyDerivation, 1.0f)
                        val row = G0_2.a(C.j_2.f, t0.b_2.k, composer, 54)
                        val keyHash = composer.T.hashCode()
                        val locals = composer.l()
                        val materialized = t0.a_2.c(composer, fillWidth)
                        val nodeFactory = T0.f_2.b
                        composer.e0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.o0()
                        }
                        d0.q_2.G(composer, row, T0.f_2.f)
                        d0.q_2.G(composer, locals, T0.f_2.e)
                        d0.q_2.G(composer, keyHash, T0.f_2.g)
                        d0.q_2.C(composer, T0.f_2.h)
                        d0.q_2.G(composer, materialized, T0.f_2.d)
                        SectionHeader(q8.a_2.Q(renderScope, composer, 0), null, composer, 0, 2)
                        ActionButton(linearEncryption, composer, 0)
                        // p(true) pairs with the row's e0, and p(false) with the b0 above.
                        composer.p(true)
                        composer.p(false)
                    } else {
                        composer.b0(212269051)
                        SectionHeader(q8.a_2.Q(renderScope, composer, 0), keyDerivation, composer, 0, 0)
                        composer.p(false)
                    }
                } else {
                    composer.V()
                }
                return Unit
            }
            else -> {
                val composer = p2 as d0.G_2
                // This b0 pairs with the p(false) just before the return and brackets every value
                // remembered in this body.
                composer.b0(-2137546592)
                val layoutDirection = composer.j(U0.m0_2.n)
                val isRtl = layoutDirection == androidx.compose.ui.unit.LayoutDirection.Rtl
                val directionState = first as C0_2
                val orientationState = directionState.f
                // orientation is false only for a Horizontal state in an Rtl layout. Horizontal
                // with Ltr gives true, and Vertical always gives true.
                val orientation = orientationState.value as Orientation == Orientation.Vertical || !isRtl
                val stateChanged = composer.f(directionState)
                var onDelta = composer.P()
                val empty = d0.k.a
                // onDelta is rebuilt when directionState changes. d0.q_2.E then turns it into
                // latestOnDelta.
                if (stateChanged || onDelta == empty) {
                    onDelta = ScrollerLambda(14, directionState)
                    composer.l0(onDelta)
                }
                @Suppress("UNCHECKED_CAST")
                val latestOnDelta = d0.q_2.E(onDelta as (Any?) -> Any?, composer)
                var rememberedState = composer.P()
                // The O_2 state is built only while the slot still holds empty and is reused
                // afterwards. It captures latestOnDelta, not onDelta, and it must be a
                // ScrollableState for the cast below to succeed.
                if (rememberedState == empty) {
                    val consumeDelta = DeltaLambda(latestOnDelta, 24)
                    val scrollableState = O_2(consumeDelta)
                    composer.l0(scrollableState)
                    rememberedState = scrollableState
                }
                val jmarsVM = rememberedState as ScrollableState
                val inputsChanged = composer.f(jmarsVM) or composer.f(directionState)
                var entrySp = composer.P()
                // B0_2 combines jmarsVM and directionState and is rebuilt whenever either one
                // changes.
                if (inputsChanged || entrySp == empty) {
                    entrySp = B0_2(jmarsVM, directionState)
                    composer.l0(entrySp)
                }
                // shouldHorizontal requires both flag and a nonzero g() from directionState.b.
                // With flag false it is false whatever b holds.
                val shouldHorizontal = flag && directionState.b.g() != 0.0f
                val scrollModifier = s1_2.b(
                    entrySp as B0_2,
                    orientationState.value as Orientation,
                    shouldHorizontal,
                    orientation,
                    second as A.k,
                )
                composer.p(false)
                // Unlike kind 0, this branch returns the s1_2.b modifier rather than Unit.
                return scrollModifier
            }
        }
    }
}
