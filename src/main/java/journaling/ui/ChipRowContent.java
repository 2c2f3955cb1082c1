/*
 * Packs three different composable calls into one two-argument function, chosen by the kind that
 * each constructor sets. Kind 0 re-runs JournalingScreens.showAnalysisResultScreen and kind 1
 * re-runs TimeSlotPicker.timeSlotList. Kind 2, which the default branch handles, draws a box that
 * holds a row of BottomNavItem entries and, when enabled, a selection indicator. The untyped
 * fields are shared by all kinds, so each constructor fills them with its own values, and the
 * casts in invoke hold only for the kind that set them.
 */
package journaling.ui;

import C.G0_2;
import C.N0_2;

import app.packages.ui2.IntegerCallbackLambda;
import app.packages.ui2.TimeSlotPicker;

import java.util.ArrayList;
import java.util.List;

import navigation.BottomNavBar;
import app.auth.ui.BottomNavItem;

import theme.AppThemeLocals;

public final class ChipRowContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * For kinds 0 and 2 this is an index. For kind 1 it holds the caller's flags, which invoke ORs
     * with 1.
     */
    public final int selectedIndex;
    public final Object items;
    public final Object onSelect;
    public final boolean enabled;
    public final Object content;

    /**
     * Sets kind 0. The changedFlags parameter is not stored, so invoke passes fixed flags for this
     * kind.
     */
    public ChipRowContent(int index, kotlin.jvm.functions.Function0 items, kotlin.jvm.functions.Function0 onSelect, boolean enabled, kotlin.jvm.functions.Function0 content, int changedFlags) {
        this.kind = 0;
        this.selectedIndex = index;
        this.items = items;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.content = content;
    }

    /**
     * Sets kind 1. The string is kept in onSelect and the trailing int in selectedIndex, where
     * invoke reads it as flags rather than as an index.
     */
    public ChipRowContent(List list, String string, boolean z, kotlin.jvm.functions.Function1 function1, int n) {
        this.kind = 1;
        this.items = list;
        this.onSelect = string;
        this.enabled = z;
        this.content = function1;
        this.selectedIndex = n;
    }

    /**
     * Sets kind 2. The content field holds a State whose Dp value feeds the indicator's modifier,
     * and enabled decides whether the indicator is drawn at all.
     */
    public ChipRowContent(boolean z, ArrayList arrayList, int n, kotlin.jvm.functions.Function1 function1, androidx.compose.runtime.State indicatorOffset) {
        this.kind = 2;
        this.enabled = z;
        this.items = arrayList;
        this.selectedIndex = n;
        this.onSelect = function1;
        this.content = indicatorOffset;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                ((Integer) object2).getClass();
                int i = d0.q_2.I(0x1);

                boolean enabled = this.enabled;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.content;

                JournalingScreens.showAnalysisResultScreen(this.selectedIndex, (kotlin.jvm.functions.Function0) this.items, (kotlin.jvm.functions.Function0) this.onSelect, enabled, action, composer, i);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                ((Integer) object2).intValue();
                // Example: a stored value of 4 becomes 5, and 5 stays 5, before it goes to
                // d0.q_2.I.
                int i = d0.q_2.I(this.selectedIndex | 0x1);

                TimeSlotPicker.timeSlotList((List) this.items, (String) this.onSelect, this.enabled, (kotlin.jvm.functions.Function1) this.content, composer, i);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                int intValue = (Integer) object2;
                // The second argument is false only when the low two bits equal 2. For example,
                // flags 6 (binary 110) give false and 5 give true. When the check fails, nothing
                // below is emitted and only composer.skipToGroupEnd() runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;

                    // outer box holding the item row and the selection indicator
                    androidx.compose.ui.Modifier boxModifier = N0_2.e(N0_2.d(companion, 1.0f), BottomNavBar.barHeight);
                    androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = C.o_2.d(t0.b_2.a, false);
                    // Long.hashCode folds the 64-bit key into an int by XORing its high and low
                    // halves; for example, 0x1_00000002 gives 3.
                    int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier boxMaterialized = t0.a_2.c(composer, boxModifier);

                    T0.g_2.c0.getClass();
                    kotlin.jvm.functions.Function0 constructor = T0.f_2.b;
                    // Opens the box node. On first composition a node is created from constructor;
                    // otherwise the existing node is reused. The box stays open until the last
                    // endNode, so the row and the indicator become its children.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    kotlin.jvm.functions.Function2 setMeasurePolicy = T0.f_2.f;
                    // The setters are applied to the open node in this order: measure policy,
                    // composition locals, key hash, then the materialized modifier. The row
                    // repeats the same sequence inside the box.
                    d0.q_2.G(composer, boxMeasurePolicy, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setResolvedCompositionLocals = T0.f_2.e;
                    d0.q_2.G(composer, boxLocals, setResolvedCompositionLocals);
                    Integer boxKey = boxKeyHash;
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = T0.f_2.g;
                    d0.q_2.G(composer, boxKey, setCompositeKeyHash);
                    kotlin.jvm.functions.Function1 setHelper = T0.f_2.h;
                    d0.q_2.C(composer, setHelper);
                    kotlin.jvm.functions.Function2 setModifier = T0.f_2.d;
                    d0.q_2.G(composer, boxMaterialized, setModifier);

                    // row of navigation items
                    androidx.compose.ui.Modifier rowModifier = b1.p_2.a(N0_2.e(C.d_2.F(N0_2.d(companion, 1.0f), 0.0f, BottomNavBar.rowTopPadding, 0.0f, 0.0f, 13), BottomNavBar.rowHeight),
                            false, new C.r0_2(25));
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = t0.b_2.j;
                    androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = G0_2.a(C.j_2.a, verticalAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowMaterialized = t0.a_2.c(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    d0.q_2.G(composer, rowMeasurePolicy, setMeasurePolicy);
                    d0.q_2.G(composer, rowLocals, setResolvedCompositionLocals);
                    t.f0_2.l(rowKeyHash, composer, setCompositeKeyHash, composer, setHelper);
                    d0.q_2.G(composer, rowMaterialized, setModifier);

                    // A replace group with a fixed key wraps the item loop, so the items are
                    // tracked as one group across recompositions.
                    composer.startReplaceGroup(-568303250);
                    int i1 = 0;
                    for (Object element : (ArrayList) this.items) {
                        int next = i1 + 1;
                        if (i1 < 0) {
                            X5.a_2.e0();
                            throw null;
                        }
                        BottomNavItem item = (BottomNavItem) element;
                        boolean selected;
                        // Only the item whose position equals selectedIndex is marked as selected.
                        // For example, with three items and selectedIndex 1 the middle item is
                        // selected, and with selectedIndex 5 no item is.
                        if (i1 == this.selectedIndex) {
                            selected = true;
                        } else {
                            selected = false;
                        }
                        kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.onSelect;
                        // The non-short-circuit | makes both changed checks run on every pass, so
                        // each one keeps its slot up to date. A new callback is built only when
                        // onSelect or the index changed, or when the slot holds d0.k.a; otherwise
                        // the remembered callback is reused.
                        boolean changed = composer.changed(onSelect) | composer.changed(i1);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == d0.k.a) {
                            // The callback is built from the item's index, the constant 3 and
                            // onSelect, and it is stored so later compositions can reuse it.
                            remembered = new IntegerCallbackLambda(i1, 3, onSelect);
                            composer.updateRememberedValue(remembered);
                        }

                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;

                        if (!(1.0f > 0.0)) {
                            D.a_2.a("invalid weight; must be greater than zero");
                        }

                        BottomNavBar.showNavItem(item, selected, onClick, new C.n0_2(1.0f, true), composer, 0);
                        i1 = next;
                    }
                    // The loop group is closed first, then the row node, so the indicator below is
                    // added to the box rather than to the row.
                    composer.endReplaceGroup();
                    composer.endNode();

                    // selection indicator
                    if (this.enabled) {
                        // The two branches use different group keys so the composer can tell
                        // whether the indicator was shown. The disabled branch opens an empty
                        // group to keep that structure.
                        composer.startReplaceGroup(1889749144);
                        // Reads the Dp value of the State in content during composition, so a
                        // change to that state shows on recomposition. The colour is the accent
                        // from AppThemeLocals.localAppColors, and the size comes from
                        // indicatorTopPadding and indicatorWidth.
                        C.o_2.a(w.z_2.f(x0.h_2.b(N0_2.j(C.d_2.F(companion, ((androidx.compose.ui.unit.Dp) ((androidx.compose.runtime.State) this.content).getValue()).a, BottomNavBar.indicatorTopPadding, 0.0f,
                                0.0f, 12), BottomNavBar.indicatorWidth), K.g_2.a), ((app.theme.AppColors) composer.consume(AppThemeLocals.localAppColors)).getColors().getAccent(), A0.E_2.b), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1890091260);
                        composer.endReplaceGroup();
                    }

                    // Closes the box node that was opened before the row.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
