/*
 * Holds shared size constants and two composable functions. SelectionList lays out a full-width
 * padded container whose content is a kind-0 ListItemContent. SettingsRow emits a column node
 * holding a box with the item's active or inactive icon, followed by its label coloured by
 * selection. Each builds a dirty bit set from the composer's checks on its arguments, then either
 * draws or calls composer.V, and lastly stores its original arguments in a restart scope when
 * composer.t() returns one.
 */
package app.auth.ui

import C.N0_2
import a0.A2_2
import common.ItemRestartScope
import common.ListRestartScope
import d0.G_2
import t.f0_2
import theme.AppColors
import theme.AppTypography
import theme.LocalAppColors
import theme.LocalAppTypography
import d0.P
import d0.S
import d0.T
import d0.V
import d0.b0
import d0.c0
import d0.d
import d0.e0
import d0.f
import d0.g
import d0.h
import d0.j
import d0.k
import d0.l
import d0.o0
import d0.p
import d0.t

object UiDimens {
    @JvmField
    val rowHeight = 61f
    @JvmField
    val spacing = 10f
    @JvmField
    val iconSize = 42f
    @JvmField
    val padding = 24f
    @JvmField
    val largePadding = 16f
    @JvmField
    val smallPadding = 8f
    @JvmField
    val borderWidth = 9f
    @JvmField
    val cornerRadius = 56f

    @JvmStatic
    fun SelectionList(
        items: ArrayList<*>,
        selectedIndex: Int,
        onSelect: Function1<Int, Unit>,
        modifier: t0.n_2?,
        composer: G_2,
        changed: Int
    ) {
        composer.c0(-284751087)
        // Each argument adds one of two bits, and 0xc00 is always added. Example: with all three
        // unchanged (2, 16, 128) and changed 0, the value masked by 0x493 is 1170, so composer.S
        // receives false.
        val dirty = (if (composer.f(items)) 4 else 2) or changed or
            (if (composer.d(selectedIndex)) 32 else 16) or
            (if (composer.h(onSelect)) 256 else 128) or 0xc00
        var currentModifier = modifier
        if (composer.S(dirty and 1, (dirty and 0x493) != 1170)) {
            // On the drawing path the modifier argument is replaced by t0.n_2.b, and that value is
            // what the restart scope stores; on the other path the caller's modifier is stored.
            currentModifier = t0.n_2.b
            C.d_2.a(
                C.d_2.C(C.d_2.L(N0_2.d(currentModifier, 1.0f), C.d_2.f), largePadding, smallPadding),
                null,
                n0.j_2.d(1626068475, ListItemContent(items, selectedIndex, onSelect), composer),
                composer,
                3072,
                6
            )
        } else {
            composer.V()
        }
        val finalModifier = currentModifier
        val scope = composer.t()
        if (scope != null) {
            // The original changed value, not dirty, is stored together with the arguments.
            scope.d = ListRestartScope(items, selectedIndex, onSelect, finalModifier, changed, 20)
        }
    }

    @JvmStatic
    fun SettingsRow(
        item: BottomNavItem,
        isSelected: Boolean,
        onClick: Function0<Unit>,
        modifier: t0.q_2,
        composer: G_2,
        changed: Int
    ) {
        composer.c0(-637953730)
        // Unlike SelectionList, the modifier adds its own bit pair, 2048 or 1024, in place of a
        // fixed 0xc00.
        val dirty = changed or (if (composer.f(item)) 4 else 2) or
            (if (composer.g(isSelected)) 32 else 16) or
            (if (composer.h(onClick)) 256 else 128) or
            (if (composer.f(modifier)) 2048 else 1024)
        if (composer.S(dirty and 1, (dirty and 0x493) != 1170)) {
            val remembered = composer.P()
            // A remembered value equal to d0.k.a counts as empty and is replaced by a new one from
            // f0_2.g; any other stored value is cast to A.k.
            val interactionSource = (if (remembered == d0.k.a) f0_2.g(composer) else remembered) as A.k
            // N0_2.e applies iconSize to the caller's modifier. J.c_2.a then adds isSelected, the
            // interaction source, b1.j_2(4) and onClick, and C.d_2.D finally applies 8f.
            val rowModifier = C.d_2.D(
                J.c_2.a(N0_2.e(modifier, iconSize), isSelected, interactionSource, null, true, b1.j_2(4), onClick),
                8f,
                0.0f,
                2
            )
            val horizontalAlignment = t0.b_2.n
            val columnPolicy = C.w_2.a(C.j_2.c, horizontalAlignment, composer, 54)
            val keyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = t0.a_2.c(composer, rowModifier)
            val nodeFactory = T0.f_2.b
            // Opens a node: composer.k with the node factory when the composer's S flag is true,
            // otherwise composer.o0. The policy, local map, key hash, hash check and modifier are
            // then set in that order.
            composer.e0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.o0()
            }
            val setPolicy = T0.f_2.f
            d0.q_2.G(composer, columnPolicy, setPolicy)
            val setLocalMap = T0.f_2.e
            d0.q_2.G(composer, localMap, setLocalMap)
            val setKeyHash = T0.f_2.g
            d0.q_2.G(composer, keyHash, setKeyHash)
            val keyHashCheck = T0.f_2.h
            d0.q_2.C(composer, keyHashCheck)
            val setModifier = T0.f_2.d
            d0.q_2.G(composer, materialized, setModifier)

            // Selection indicator icon
            val icon = if (isSelected) item.activeAsset else item.inactiveAsset
            val iconContent = n0.j_2.d(1146348583, d0.w0_2(5, icon), composer)
            // The box repeats the node steps above under group 920723144, reusing nodeFactory and
            // the same setters.
            composer.b0(920723144)
            val boxModifier = t0.n_2.b
            val boxPolicy = C.o_2.d(t0.b_2.a, false)
            val boxKeyHash = composer.T.hashCode()
            val boxLocalMap = composer.l()
            val boxMaterialized = t0.a_2.c(composer, boxModifier)
            composer.e0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.o0()
            }
            d0.q_2.G(composer, boxPolicy, setPolicy)
            d0.q_2.G(composer, boxLocalMap, setLocalMap)
            f0_2.l(boxKeyHash, composer, setKeyHash, composer, keyHashCheck)
            d0.q_2.G(composer, boxMaterialized, setModifier)
            iconContent.invoke(composer, 6)
            composer.p(true)
            composer.p(false)

            val labelColor: Long
            // Each branch wraps its colour read in its own b0 key, closed by p(false).
            if (isSelected) {
                composer.b0(920993681)
                labelColor = (composer.j(LocalAppColors) as AppColors).selectedContent
                composer.p(false)
            } else {
                composer.b0(921060207)
                labelColor = (composer.j(LocalAppColors) as AppColors).unselectedContent
                composer.p(false)
            }
            // The label style is the theme's label style passed through app.lambdas.S_2.a with
            // Z3.x_2.z(11) and i1.v_2.g.
            val labelStyle = app.lambdas.S_2.a(
                (composer.j(LocalAppTypography) as AppTypography).label,
                0L,
                Z3.x_2.z(11),
                i1.v_2.g,
                null,
                null,
                0L,
                0,
                0L,
                null,
                16777209
            )
            val textAlign = p1.k(3)
            A2_2.b(
                item.label, null, labelColor, 0L, null, 0L, null, textAlign, 0L, 2, false, 1, 0,
                labelStyle, composer, 0, 24960, 109562
            )
            composer.p(true)
        } else {
            composer.V()
        }
        // As in SelectionList, the caller's changed value is stored, here together with 5.
        val scope = composer.t()
        if (scope != null) {
            scope.d = ItemRestartScope(item, isSelected, onClick, modifier, changed, 5)
        }
    }
}
