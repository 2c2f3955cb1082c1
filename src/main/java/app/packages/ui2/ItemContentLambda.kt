/*
 * Builds one of several UI pieces around a single callback, chosen by caseIndex: a full-width box
 * holding an ActionButton, a measure step that sizes its child from a height the callback returns,
 * two rocket-icon ActionRow entries with different labels, or a clickable modifier. The arguments
 * and the callback's return type are cast differently in each case, so the caller must supply
 * types that fit the chosen caseIndex, or a ClassCastException is thrown.
 */
package app.packages.ui2

import app.auth.ui.ActionButton
import app.auth.ui.ActionRow
import app.lambdas.IconAssets
import app.layout.node.PlacementLambda
import app.resources.strings.Res
import app.resources.strings.package_secondary_action
import app.resources.strings.request_package
import R0.b
import d0.P
import d0.S
import d0.T
import d0.V
import d0.b0
import d0.e0
import d0.j
import d0.k
import d0.l
import d0.o0
import d0.p
import q1.a

/**
 * caseIndex values 0 to 3 select their own branch; every other value, negative ones included,
 * falls to the secondary-action row.
 */
class ItemContentLambda(
    val caseIndex: Int,
    val callback: () -> Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val composer = p2 as d0.G_2
                val changed = p3 as Int
                // The body runs only when composer.S returns true for the low bit of changed and
                // for whether bits 0x11 differ from 16. For example, changed 16 gives false for
                // the second argument and changed 17 gives true; otherwise composer.V is called.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Full-width box node holding the button
                    val modifier = C.N0_2.d(t0.n_2.b, 1.0f)
                    val measurePolicy = C.o_2.d(t0.b_2.e, false)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = t0.a_2.c(composer, modifier)
                    val factory = T0.f_2.b
                    // Everything up to composer.p(true) below sits between this e0 call and that
                    // closing call, with ActionButton emitted last inside.
                    composer.e0()
                    // Here composer.S is read as a property, not the two-argument call above; true
                    // leads to k(factory) and false leads to o0.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    d0.q_2.G(composer, measurePolicy, T0.f_2.f)
                    d0.q_2.G(composer, localMap, T0.f_2.e)
                    d0.q_2.G(composer, compositeKeyHash, T0.f_2.g)
                    d0.q_2.C(composer, T0.f_2.h)
                    d0.q_2.G(composer, materialized, T0.f_2.d)
                    // For case 0 the callback must be a no-argument function returning Unit, or
                    // this cast fails.
                    ActionButton(callback as () -> Unit, null, false, itemButtonContent, composer, 3072, 6)
                    composer.p(true)
                } else {
                    composer.V()
                }
                Unit
            }
            1 -> {
                val measureScope = p1 as androidx.compose.ui.layout.MeasureScope
                val measurable = p2 as R0.S_2
                val constraints = p3 as q1.a_2
                // For this case the callback must return a q1.f_2, and its field a is the
                // requested height.
                val height = (callback() as q1.f_2).a
                val constraintsValue = constraints.a
                // If q1.f_2.b reports the height matching NaN, 0 is passed; otherwise
                // measureScope.N converts the height first. q1.b_2.f then combines that value with
                // the incoming constraints to give minHeight.
                val minHeight = q1.b_2.f(
                    if (!q1.f_2.b(height, Float.NaN)) measureScope.N(height) else 0,
                    constraintsValue
                )
                // The child is measured once, and the result takes exactly the placeable's width a
                // and height b; the value of measureScope.j is this case's return value.
                val placeable = measurable.b(q1.a_2.a(constraints.a, 0, 0, minHeight, 0, 11))
                val width = placeable.a
                val placeableHeight = placeable.b
                val placementBlock = PlacementLambda(placeable, 10)
                measureScope.j(width, placeableHeight, emptyMap<Any?, Any?>(), placementBlock)
            }
            // Case 2 and the else case differ only in the label resource: request_package here and
            // package_secondary_action there.
            2 -> {
                val composer = p2 as d0.G_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val icon = IconAssets.rocket
                    ActionRow(
                        q8.a_2.Q(Res.string.request_package, composer, 0),
                        callback as () -> Unit,
                        null,
                        icon,
                        null,
                        composer,
                        0,
                        20,
                    )
                } else {
                    composer.V()
                }
                Unit
            }
            3 -> {
                val composer = p2 as d0.G_2
                // Each b0 in this case is matched by a p(false): one inner pair per branch, and
                // the outer pair closed after the modifier is built.
                composer.b0(-756081143)
                val indication = composer.j(w.o0_2.a) as androidx.compose.foundation.Indication?
                val interactionSource: A.k?
                if (indication != null) {
                    composer.b0(-1604682242)
                    composer.p(false)
                    interactionSource = null
                } else {
                    composer.b0(-1604549624)
                    val remembered = composer.P()
                    interactionSource = (if (remembered == d0.k.a) t.f0_2.g(composer) else remembered) as A.k
                    composer.p(false)
                }
                // The resulting modifier, not Unit, is what this case returns.
                val clickableModifier = w.z_2.i(t0.n_2.b, interactionSource, indication, true, null, callback)
                composer.p(false)
                clickableModifier
            }
            else -> {
                val composer = p2 as d0.G_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val icon = IconAssets.rocket
                    ActionRow(
                        q8.a_2.Q(Res.string.package_secondary_action, composer, 0),
                        callback as () -> Unit,
                        null,
                        icon,
                        null,
                        composer,
                        0,
                        20,
                    )
                } else {
                    composer.V()
                }
                Unit
            }
        }
    }
}
