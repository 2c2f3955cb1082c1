/*
 * Combines eight bodies in one Function2, each picked by kind, which the constructor sets. invoke
 * always takes the composer as p1. Kinds 1, 4 and 6 also read an Int change mask from p2 and lay
 * out their own nodes. The other kinds cast first, second and third and pass them, with flag, to
 * ToggleField, MultiSelectList, TitledCard, SummaryCard or OptionList. Each kind casts the three
 * Any? fields its own way, so a caller must supply payload types that match the chosen kind, or
 * invoke fails with ClassCastException.
 */
package app.ui.screens

import C.G0_2
import C.N0_2
import C.U_2
import C.n0_2
import a0.A2_2
import a0.K1
import a0.h0_2
import callbacks.StateLambda
import com.cyvonix.app.features.journaling.data.dto.JournalTrendChangeDto
import com.cyvonix.app.features.packages.data.dto.PackagePathDto
import d0.Z_2
import app.lambdas.S_2
import app.ui.icons.strokeIcon
import journal.TrendChangeRow
import journal.TrendSelectLambda
import journal.trendDetails
import app.packages.ui.SemanticsLambda
import options.OptionList
import paths.MultiSelectList
import paths.PathDetails
import paths.TitledCard
import resources.StringResources
import summary.SummaryCard
import summary.SummaryState
import t.f0_2
import theme.LocalAppColors
import theme.LocalAppTypography
import d0.P
import d0.S
import d0.T
import d0.V
import d0.b0
import d0.e0
import d0.f
import d0.g
import d0.h
import d0.j
import d0.k
import d0.l
import d0.l0
import d0.o0
import d0.p

// Several composable lambdas share this class; [kind] selects which body runs.
public class ScreenContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke. Values 0 to 6 each have their own body, and any other value,
     * such as the 7 set by the List constructor, falls through to the OptionList branch.
     */
    @JvmField
    val kind: Int

    /**
     * The type depends on kind: a String for 0 and 3, a List for 1, 2 and the default branch, a
     * PackagePathDto for 4, a SummaryState for 5 and a nullable String for 6.
     */
    @JvmField
    val first: Any?

    @JvmField
    val flag: Boolean

    /**
     * The meaning depends on kind: the Z_2 holding the selected key in kind 1, the callback handed
     * to PathDetails in kind 4, the modifier in kinds 3 and 5, and the S_2 given to A2_2.b in kind
     * 6.
     */
    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(first: PackagePathDto?, flag: Boolean, second: Function1<*, *>?, third: Z_2<*>?) {
        // Fixes kind 4. second must be the one-argument callback that PathDetails receives, and
        // third the Z_2 that StateLambda captures for the close button.
        kind = 4
        this.first = first
        this.flag = flag
        this.second = second
        this.third = third
    }

    /**
     * Here third comes before second in the parameter list, unlike the other constructors, so
     * swapped arguments silently end up in the wrong fields.
     */
    constructor(first: Any?, flag: Boolean, third: Any?, second: Any?, unused: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.flag = flag
        this.third = third
        this.second = second
    }

    /**
     * Its parameter types fit kinds 0 and 3, where first is cast to String and third to a function
     * or an n0.e_2.
     */
    constructor(first: String?, flag: Boolean, second: Any?, third: Function<*>?, unused: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.flag = flag
        this.second = second
        this.third = third
    }

    /**
     * Fixes kind 7, which invoke sends to the default OptionList branch. first is the option list,
     * second the callback and third the modifier.
     */
    constructor(first: List<*>?, second: Function1<*, *>?, third: t0.q_2?, flag: Boolean, unused: Int) {
        kind = 7
        this.first = first
        this.second = second
        this.third = third
        this.flag = flag
    }

    constructor(flag: Boolean, first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.flag = flag
        this.first = first
        this.second = second
        this.third = third
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A value read back through composer.P() is compared with empty. A match, or a change in
        // the tracked inputs, is the only case in which a new lambda is built and passed to l0;
        // otherwise the earlier value from P() is used.
        val empty = d0.k.a
        // Only kinds 1, 4 and 6 read p2, as an Int mask; the remaining kinds ignore it.
        val composer = p1 as d0.G_2
        when (kind) {
            0 -> ToggleField(
                first as String,
                flag,
                second as (Any?) -> Unit,
                third as () -> Unit,
                composer,
                d0.q_2.I(1),
            )
            1 -> {
                val changed = p2 as Int
                // The mask is tested in two parts: changed and 1, and whether the low two bits
                // differ from 2. For changed = 2 the second part is false; for 0, 1 or 3 it is
                // true. When S returns false, only V runs and no content is laid out.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val modifier = t0.n_2.b
                    val fillWidth = N0_2.d(modifier, 1.0f)
                    val column = C.w_2.a(C.j_2.c, t0.b_2.m, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = t0.a_2.c(composer, fillWidth)
                    val nodeFactory = T0.f_2.b
                    // composer.S decides whether k(nodeFactory) or o0() runs first. Then column,
                    // locals, keyHash and materialized are passed to the composer in that order.
                    // The matching p(true) is at the end of this branch.
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    d0.q_2.G(composer, column, T0.f_2.f)
                    d0.q_2.G(composer, locals, T0.f_2.e)
                    d0.q_2.G(composer, keyHash, T0.f_2.g)
                    d0.q_2.C(composer, T0.f_2.h)
                    d0.q_2.G(composer, materialized, T0.f_2.d)

                    val heading = q8.a_2.Q(StringResources.trendsHeading.value, composer, 0)
                    val typographyLocal = LocalAppTypography
                    val headingStyle = composer.j(typographyLocal).heading
                    val colorsLocal = LocalAppColors
                    A2_2.b(heading, null, composer.j(colorsLocal).text.primary, 0L, null, 0L, null, null, 0L, 0, false,
                        0, 0, headingStyle, composer, 0, 0, 131066)

                    // The subtitle appears only when flag is false. Both branches pair a b0 call
                    // with p(false), so the call sequence stays balanced whichever branch runs.
                    if (!flag) {
                        composer.b0(1285577253)
                        val subtitle = q8.a_2.Q(StringResources.trendsSubtitle.value, composer, 0)
                        val subtitleStyle = composer.j(typographyLocal).body
                        val subtitleColor = composer.j(colorsLocal).textSecondary
                        A2_2.b(subtitle, C.d_2.F(modifier, 0.0f, 8f, 0.0f, 0.0f, 13), subtitleColor, 0L, null, 0L,
                            null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 48, 0, 131064)
                        composer.p(false)
                    } else {
                        composer.b0(1285865026)
                        composer.p(false)
                    }

                    val caption = q8.a_2.Q(StringResources.trendsCaption.value, composer, 0)
                    val captionStyle = composer.j(typographyLocal).caption
                    A2_2.b(caption, null, composer.j(colorsLocal).textTertiary, 0L, null, 0L, null, null, 0L, 0, false,
                        0, 0, captionStyle, composer, 0, 0, 131066)

                    composer.b0(-928342806)
                    val archivePackages = first as List<*>
                    // A divider comes before every item except the first. For three items, indices
                    // 1 and 2 draw one each, which gives two dividers.
                    archivePackages.forEachIndexed { index, item ->
                        val pkg = item as JournalTrendChangeDto
                        if (index > 0) {
                            composer.b0(-505204759)
                            K1.e(null, 0.0f, A0.x_2.b(0.6f, composer.j(LocalAppColors).divider), composer, 0)
                        } else {
                            composer.b0(1518589888)
                        }
                        composer.p(false)
                        // Items with no entry in trendDetails get a TrendChangeRow with null
                        // selection and callback. Only items that have details can be selected.
                        val details = trendDetails[pkg.key]
                        if (details == null) {
                            composer.b0(1518685058)
                            TrendChangeRow(pkg, null, null, composer, 0, 6)
                            composer.p(false)
                        } else {
                            composer.b0(1518774958)
                            val selectedScheduleId = second as Z_2<*>
                            // An item is selected when the String held in second equals its key. A
                            // null held value matches no item, and two items sharing a key would
                            // both count as selected.
                            val isSelected = selectedScheduleId.value as String? == pkg.key
                            // The select callback is rebuilt when the state object, the selection
                            // or the item changes, so TrendSelectLambda never keeps a stale
                            // isSelected or pkg.
                            val changedInputs = composer.f(selectedScheduleId) or composer.g(isSelected) or
                                composer.h(pkg)
                            var onSelect = composer.P()
                            if (changedInputs || onSelect == empty) {
                                onSelect = TrendSelectLambda(isSelected, pkg, selectedScheduleId, 0)
                                composer.l0(onSelect)
                            }
                            TrendChangeRow(pkg, isSelected, onSelect as () -> Unit, composer, 0, 0)
                            val pressTrail = third as List<*>
                            // isSelected goes to t.z_2.b together with a VisibilityContentLambda
                            // built from this item's details and the third payload, which is a
                            // List.
                            t.z_2.b(
                                isSelected, null, null, null, null,
                                n0.j_2.d(1809353493, VisibilityContentLambda(6, details, pressTrail), composer),
                                composer, 1572870, 30,
                            )
                            composer.p(false)
                        }
                    }
                    // This p(false) pairs with the b0 before the loop. The p(true) that follows
                    // pairs with the column's e0.
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            2 -> {
                // first is the list, third is cast to a Set and second to a one-argument callback,
                // with flag passed through unchanged.
                val changedFlags = d0.q_2.I(1)
                val peakVelocity = third as Set<*>
                val swipeOffset = second as (Any?) -> Unit
                val pathCompleted = first as List<*>

                MultiSelectList(pathCompleted, flag, peakVelocity, swipeOffset, composer, changedFlags)
            }
            3 -> {
                // first is cast to String, second to the t0.q_2 modifier and third to n0.e_2. flag
                // sits between the String and the modifier.
                val changedFlags = d0.q_2.I(3073)
                TitledCard(
                    first as String,
                    flag,
                    second as t0.q_2,
                    third as n0.e_2,
                    composer,
                    changedFlags,
                )
            }
            4 -> {
                val changed = p2 as Int
                // This uses the same mask test as kind 1. On false, only V runs.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val modifier = t0.n_2.b
                    val fillMaxSize = N0_2.c
                    val colorsLocal = LocalAppColors
                    val background = w.z_2.f(fillMaxSize, composer.j(colorsLocal).surface, A0.E_2.b)
                    val boxPolicy = C.o_2.d(t0.b_2.b, false)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = t0.a_2.c(composer, background)
                    val nodeFactory = T0.f_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = T0.f_2.f
                    d0.q_2.G(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = T0.f_2.e
                    d0.q_2.G(composer, locals, setLocals)
                    val setKeyHash = T0.f_2.g
                    d0.q_2.G(composer, keyHash, setKeyHash)
                    val applyKeyHash = T0.f_2.h
                    d0.q_2.C(composer, applyKeyHash)
                    val setModifier = T0.f_2.d
                    d0.q_2.G(composer, materialized, setModifier)

                    // The column modifier is built in layers: N0_2.o with a 600f bound, then
                    // fillMaxSize, then the insets from U_2.e(composer).l, then padding from
                    // outerPadding and spacing. The same 12f spacing also goes to C.j_2.g for the
                    // column arrangement.
                    val limitedWidth = N0_2.o(modifier, 0.0f, 600f, 1).d(fillMaxSize)
                    val insetsPadded = C.d_2.K(limitedWidth, U_2.e(composer).l)
                    val outerPadding = 16f
                    val spacing = 12f
                    val padded = C.d_2.E(insetsPadded, outerPadding, spacing, outerPadding, outerPadding)
                    val column = C.w_2.a(C.j_2.g(spacing), t0.b_2.m, composer, 6)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = t0.a_2.c(composer, padded)
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    d0.q_2.G(composer, column, setMeasurePolicy)
                    d0.q_2.G(composer, columnLocals, setLocals)
                    // f0_2.l takes the key-hash setter and the apply step in one call, in place of
                    // the separate G and C calls used for the outer box.
                    f0_2.l(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    d0.q_2.G(composer, columnModifier, setModifier)

                    val centerVertically = t0.b_2.k
                    val row = G0_2.a(C.j_2.a, centerVertically, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowModifier = t0.a_2.c(composer, modifier)
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    d0.q_2.G(composer, row, setMeasurePolicy)
                    d0.q_2.G(composer, rowLocals, setLocals)
                    f0_2.l(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    d0.q_2.G(composer, rowModifier, setModifier)

                    val dto = first as PackagePathDto
                    val title = dto.path.name.text
                    val titleStyle = composer.j(LocalAppTypography).title
                    val titleColor = composer.j(colorsLocal).text.primary
                    val weight = 1.0
                    // weight is fixed at 1.0, so weightSign is 1 and the message branch below is
                    // not taken. The same weightSign is checked again before PathDetails.
                    val weightSign = if (weight > 0.0) 1 else if (weight == 0.0) 0 else -1
                    if (weightSign <= 0) {
                        D.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The title shows dto.path.name.text and takes n0_2(1.0f, true), sharing the
                    // row with the 40f close button.
                    A2_2.b(title, n0_2(1.0f, true), titleColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
                        titleStyle, composer, 0, 24960, 110584)

                    val closeLabel = q8.a_2.Q(StringResources.close.value, composer, 0)
                    val iconButtonModifier = x0.h_2.b(N0_2.j(modifier, 40f), K.g_2.a)
                    val role = b1.j_2(0)
                    // onClose is built only when the slot holds empty, so it keeps the Z_2 seen on
                    // the first pass even if third later refers to another object. describe, by
                    // contrast, is rebuilt whenever closeLabel changes.
                    var onClose = composer.P()
                    if (onClose == empty) {
                        onClose = StateLambda(third as Z_2<*>, 16)
                        composer.l0(onClose)
                    }
                    val clickable = w.z_2.k(iconButtonModifier, false, null, role, onClose as () -> Unit, 11)
                    val labelChanged = composer.f(closeLabel)
                    var describe = composer.P()
                    if (labelChanged || describe == empty) {
                        describe = SemanticsLambda(closeLabel, 4)
                        composer.l0(describe)
                    }
                    // The click handler and then the semantics lambda are layered onto the 40f
                    // modifier before the icon box is created.
                    val described = b1.p_2.a(clickable, false, describe as (Any?) -> Unit)
                    val iconBoxPolicy = C.o_2.d(t0.b_2.e, false)
                    val iconKeyHash = composer.T.hashCode()
                    val iconLocals = composer.l()
                    val iconModifier = t0.a_2.c(composer, described)
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    d0.q_2.G(composer, iconBoxPolicy, setMeasurePolicy)
                    d0.q_2.G(composer, iconLocals, setLocals)
                    f0_2.l(iconKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    d0.q_2.G(composer, iconModifier, setModifier)
                    // The cross is two segments, from 18,6 to 6,18 and from 6,6 to 18,18, given
                    // 2.0f as the stroke argument.
                    val closeIcon = strokeIcon("X", 2.0f, "M18 6l-12 12", "M6 6l12 12")
                    val iconTint = composer.j(colorsLocal).textSecondary
                    h0_2.b(closeIcon, null, N0_2.j(modifier, 22f), iconTint, composer, 432, 0)
                    // These two p(true) calls pair with the e0 of the icon box and then the row,
                    // in the reverse of the order they were opened.
                    composer.p(true)
                    composer.p(true)

                    if (weightSign <= 0) {
                        D.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weightModifier = n0_2(1.0f, true)
                    // PathDetails gets the DTO, flag, second as its callback and a weight
                    // modifier. The final two p(true) calls pair with the column and the outer
                    // box.
                    PathDetails(dto, flag, second as (Any?) -> Unit, null, weightModifier, composer, 3072)
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            5 -> {
                val changedFlags = d0.q_2.I(1)
                // second is the modifier and third the callback here, the reverse of the default
                // branch, where third is the modifier.
                val modifier = second as t0.q_2
                SummaryCard(first as SummaryState, flag, third as () -> Unit, modifier, composer, changedFlags)
            }
            6 -> {
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // 1.0f > 0.0 is true, so the message branch is skipped and n0_2 is built with
                    // weight 1.0f.
                    if (!(1.0f > 0.0)) {
                        D.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weightModifier = n0_2(1.0f, true)
                    val boxPolicy = C.o_2.d(t0.b_2.a, false)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = t0.a_2.c(composer, weightModifier)
                    val nodeFactory = T0.f_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    d0.q_2.G(composer, boxPolicy, T0.f_2.f)
                    d0.q_2.G(composer, locals, T0.f_2.e)
                    d0.q_2.G(composer, keyHash, T0.f_2.g)
                    d0.q_2.C(composer, T0.f_2.h)
                    d0.q_2.G(composer, materialized, T0.f_2.d)

                    val isLoading = flag
                    // rawBarJS is null when flag is true or when first is null. In both cases no
                    // text is drawn, but third is still invoked inside the box.
                    val rawBarJS = if (!isLoading) first as String? else null

                    if (rawBarJS != null) {
                        composer.b0(1612041437)
                        // The color is onSurface passed with 0.42f to A0.x_2.b, and second must be
                        // an S_2.
                        A2_2.b(rawBarJS, null, A0.x_2.b(0.42f, composer.j(LocalAppColors).onSurface), 0L, null, 0L,
                            null, null, 0L, 0, false, 0, 0, second as S_2, composer, 0, 0, 131066)
                        composer.p(false)
                    } else {
                        composer.b0(1612310486)
                        composer.p(false)
                    }

                    (third as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    // Just before this, third is called as a Function2 with the composer and 0.
                    // This p(true) pairs with the box's e0.
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            else -> {
                // Every kind outside 0–6 lands here. second is the callback and third the
                // modifier, and flag follows the modifier in OptionList's arguments.
                val changedFlags = d0.q_2.I(385)
                val modifier = third as t0.q_2
                OptionList(first as List<*>, second as (Any?) -> Unit, modifier, flag, composer, changedFlags)
            }
        }
        // Every branch reaches this line, so invoke always returns Unit and never yields a value
        // of its own.
        return Unit
    }
}
