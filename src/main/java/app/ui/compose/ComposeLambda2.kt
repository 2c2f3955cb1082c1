/*
 * Implements a two-argument function whose body is chosen by kind: kind 0 handles a pointer change
 * during a drag, and kind 1 and every other kind emit composable content through the composer
 * passed first. The second secondary constructor fixes kind to 1, while the first lets the caller
 * pick it and requires m to be a Function. Fields m and viewModel are typed Any? and cast inside
 * each branch, so each kind expects its own types for them. Every branch returns Unit.
 */
package app.ui.compose

import C.G0_2
import C.N0_2
import a0.G1_2
import d0.P
import d0.S
import d0.T
import d0.V
import d0.b0
import d0.e0
import d0.h
import d0.k
import d0.l
import d0.l0
import d0.o0
import d0.p
import androidx.compose.foundation.layout.RowScope

class ComposeLambda2 private constructor(val kind: Int, val packedValue: Long, val hola: Boolean, val m: Any?, val viewModel: Any?) : (Any?, Any?) -> Any {

    constructor(hola: Boolean, packedValue: Long, m: Function<*>, viewModel: Any?, kind: Int) :
        this(kind, packedValue, hola, m, viewModel)

    constructor(packedValue: Long, v: Boolean, m: t0.q_2, viewModel: W.n_2) :
        this(1, packedValue, v, m, viewModel)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?): Any = when (kind) {
        0 -> {
            val changeEvent = p0 as N0.w_2
            // The cast throws a ClassCastException if the second argument is not a Float.
            p1 as Float
            // The upper 32 bits of c are reinterpreted as Float bits and passed on as dx; the
            // lower half is not read.
            val dx = java.lang.Float.intBitsToFloat((changeEvent.c shr 32).toInt())
            onDragDelta(hola, packedValue, m as o8.c_2, viewModel as d0.f0_2, dx)
            Unit
        }
        1 -> {
            val composer = p0 as d0.G_2
            // S receives bit 0 of p1 and whether the low two bits differ from 2, so p1 = 2 gives
            // false there; when S returns false only V runs.
            if (composer.S(p1 as Int and 1, p1 and 3 != 2)) {
                val len = packedValue
                val empty = d0.k.a
                val v = hola
                val m = m as t0.q_2
                val viewModel = viewModel as W.n_2
                // Packed unspecified size: no sized container around the content
                if (len == 9205357640488583168L) {
                    composer.b0(4389176)
                    val s1 = composer.h(viewModel)
                    var onClick = composer.P()
                    // The stored callback is reused unless h reports a change for viewModel or the
                    // stored value is the d0.k.a sentinel; a new W.e_2(viewModel, 1) is then
                    // stored with l0.
                    if (s1 || onClick == empty) {
                        onClick = W.e_2(viewModel, 1)
                        composer.l0(onClick)
                    }
                    I3.g_2.j(0, composer, onClick as o8.a_2, m, v)
                    composer.p(false)
                } else {
                    composer.b0(3458246)
                    // v selects between C.d_2.b and C.d_2.a.
                    val m2 = if (v) C.d_2.b else C.d_2.a
                    // The packed value is split by q1.h_2.b and q1.h_2.a into the two size
                    // arguments.
                    val parentSize = N0_2.i(m, q1.h_2.b(len), q1.h_2.a(len), 0.0f, 0.0f, 12)
                    val rowMeasurePolicy = G0_2.a(m2, t0.b_2.j, composer, 0)
                    val m3 = composer.T.hashCode()
                    val parentComposition = composer.l()
                    val m4 = t0.a_2.c(composer, parentSize)
                    val lambda = T0.f_2.b
                    // This opens a second group, closed below by p(true) before the p(false) that
                    // matches b0.
                    composer.e0()
                    // The S property selects between k with the lambda and o0.
                    if (composer.S) {
                        composer.k(lambda)
                    } else {
                        composer.o0()
                    }
                    // These five calls pass the policy, composition, hash and modifier with
                    // distinct T0.f_2 keys.
                    d0.q_2.G(composer, rowMeasurePolicy, T0.f_2.f)
                    d0.q_2.G(composer, parentComposition, T0.f_2.e)
                    d0.q_2.G(composer, m3, T0.f_2.g)
                    d0.q_2.C(composer, T0.f_2.h)
                    d0.q_2.G(composer, m4, T0.f_2.d)
                    val iconImageMod = t0.n_2.b
                    val content = viewModel
                    val s2 = composer.h(content)
                    var onClick = composer.P()
                    // Same caching as the unsized branch, but the new callback is built with
                    // second argument 0.
                    if (s2 || onClick == empty) {
                        onClick = W.e_2(content, 0)
                        composer.l0(onClick)
                    }
                    I3.g_2.j(6, composer, onClick as o8.a_2, iconImageMod, v)
                    composer.p(true)
                    composer.p(false)
                }
            } else {
                composer.V()
            }
            Unit
        }
        else -> {
            val composer = p0 as d0.G_2
            if (composer.S(p1 as Int and 1, p1 and 3 != 2)) {
                // hola chooses between drawing G1_2.a with packedValue and invoking m.
                if (hola) {
                    composer.b0(-1406602305)
                    G1_2.a(
                        N0_2.j(
                            t0.n_2.b,
                            22,
                        ),
                        packedValue,
                        2,
                        0L,
                        0,
                        0.0f,
                        composer,
                        390,
                        56,
                    )
                    composer.p(false)
                } else {
                    composer.b0(-1406392311)
                    (m as o8.f_2).e(viewModel as RowScope, composer, 0)
                    composer.p(false)
                }
            } else {
                composer.V()
            }
            Unit
        }
    }
}
