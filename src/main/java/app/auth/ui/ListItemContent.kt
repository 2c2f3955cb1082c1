/*
 * Holds one of two content blocks, chosen by constructor. Kind 0 draws a shadowed bar surface
 * whose content is a TabBarContent, with an indicator offset worked out from the list size and the
 * current index. Kind 1 runs LtrContent for index, title and state, together with a pair built
 * from LayoutDirection.Ltr. Each constructor sets kind with matching value and extra types, and
 * invoke casts them back by kind, so value and extra must agree with kind.
 */
package app.auth.ui

import C.N0_2
import d0.G_2
import d0.Z_2
import controls.LtrContent
import tabbar.TabBarContent
import theme.AppColors
import theme.AppShapes
import theme.LocalAppColors
import theme.LocalAppShapes
import java.io.Serializable
import C.a
import d0.S
import d0.V
import d0.a
import d0.f
import d0.j

class ListItemContent : Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    val kind: Int
    @JvmField
    val index: Int
    @JvmField
    val value: Serializable
    @JvmField
    val extra: Any

    // kind=0: SelectionList content -> value=list (ArrayList), index=current, extra=onSelect
    // kind=1: left-to-right content -> index, value=title (String), extra=state

    constructor(value: ArrayList<*>, index: Int, extra: Function1<Int, Unit>) : super() {
        this.kind = 0
        this.value = value
        this.index = index
        this.extra = extra
    }

    constructor(index: Int, value: String, extra: Z_2) : super() {
        this.kind = 1
        this.index = index
        this.value = value
        this.extra = extra
    }

    /**
     * Kind 0 reads the scope in p1 and uses the 6 and 0x13 bit checks; every other kind ignores p1
     * and compares the bits under 0x11 with 16.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.kind) {
            0 -> {
                val scope = p1 as C.v_2
                val composer = p2 as G_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(scope)) 4 else 2)
                }
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    val maxWidth = scope.a()
                    val list = this.value as ArrayList<*>
                    val size = list.size
                    // Each entry gets an equal share of the available width
                    val itemWidth = maxWidth / (if (size < 1) 1 else size)
                    val current = this.index
                    // A negative index means no selection: hasSelection is false and the offset is
                    // worked out as if the index were 0.
                    val hasSelection = current >= 0
                    // Example: maxWidth 300 with three items gives itemWidth 100, so index 2 gives
                    // offset 200. An empty list divides by 1, so itemWidth is the whole width.
                    val offset = (if (current >= 0) current else 0) * itemWidth
                    // The target is the item's start plus half of itemWidth less borderWidth; for
                    // itemWidth 100 and offset 200 that is 245.5. TabBarContent receives the value
                    // u.g_2.a returns, not this raw target.
                    val indicatorOffset = u.g_2.a(
                        (itemWidth - UiDimens.borderWidth) / 2 + offset,
                        u.d_2.w(300, 2, u.y_2.a),
                        composer,
                        384,
                        8
                    )
                    val fullWidth = N0_2.d(t0.n_2.b, 1.0f)
                    val shapesLocal = LocalAppShapes
                    val shadowShape = (composer.j(shapesLocal) as AppShapes).barShape
                    val black = A0.x_2.b
                    // Both colours passed here are black at alpha 0.11, and the same barShape is
                    // read again below for the surface itself.
                    val shadowed = x0.h_2.k(
                        fullWidth,
                        4f,
                        shadowShape,
                        A0.x_2.b(0.11f, black),
                        A0.x_2.b(0.11f, black),
                        4
                    )
                    val surfaceShape = (composer.j(shapesLocal) as AppShapes).barShape
                    val background = (composer.j(LocalAppColors) as AppColors).tabBarBackground
                    @Suppress("UNCHECKED_CAST")
                    val onSelect = this.extra as Function1<Int, Unit>
                    a0.q2_2.a(
                        shadowed,
                        surfaceShape,
                        background,
                        0L,
                        0.0f,
                        0.0f,
                        n0.j_2.d(
                            -1111118720,
                            TabBarContent(hasSelection, list, current, onSelect, indicatorOffset),
                            composer
                        ),
                        composer,
                        12582912,
                        120
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            else -> {
                val composer = p2 as G_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val provided = U0.m0_2.n.a(androidx.compose.ui.unit.LayoutDirection.Ltr)
                    val title = this.value as String
                    val state = this.extra as Z_2
                    // The pair built from LayoutDirection.Ltr and the LtrContent block go to
                    // d0.q_2.a; index, title and state reach LtrContent unchanged.
                    d0.q_2.a(
                        provided,
                        n0.j_2.d(932989887, LtrContent(this.index, title, state), composer),
                        composer,
                        56
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
        }
    }
}
