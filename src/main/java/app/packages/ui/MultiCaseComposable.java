/*
 * Stores the arguments of one composable call in a Function2 for replay with a Composer and an
 * Integer flags value. Constructors fix caseIndex, either directly or through two generic forms
 * that take it as a parameter, and place their arguments in four untyped slots: first, second,
 * third and callback. invoke switches on caseIndex and calls the matching screen or dialog with
 * constant flags, since the class keeps no changed bits. Case 5 instead emits a Box-style layout
 * node itself and remembers two state callbacks across recompositions.
 */
package app.packages.ui;

import app.packages.screens.CompanionHistoryScreen;
import app.packages.ui2.EmergencyScreens;

import material.ContactFormState;

import com.cyvonix.app.features.packages.data.dto.PackageCancelPreviewDto;
import com.cyvonix.app.features.therapists.data.dto.ReportSharingRecordDto;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Set;

import lambdas.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.Alignment;
import ui.BoxLayout;
import androidx.compose.ui.Modifier;

import app.layout.node.ComposeNodeFactory;
import app.layout.node.ComposeNodeKey;
import app.layout.node.ComposeNodeKeys;

import kotlin.Unit;

import base.Slot;

import surface.SurfaceSlot;

import org.jetbrains.compose.resources.DrawableResource;

import app.booking.ui.TherapistScreensKt;

import app.cbt.ui.CbtScreensKt;

import app.account.AuthScreensKt;
import app.account.ProfileDraft;

import journaling.ui.JournalingScreens;
import journaling.ui.LoaderWidgetsKt;

import app.voice.VoiceComposables;

import app.ui.compose.StateAction;

import app.ui2.VerifyScreensKt;

import material.DialogsKt;
import material.FormFieldSpec;
import material.ItemSpec;

// Holds the arguments of one of several composable calls; caseIndex selects which call invoke() makes.
public final class MultiCaseComposable implements Function2 {

    /**
     * Slots change type by case; in case 7, first is the ItemSpec, second the FormFieldSpec and
     * third the content lambda.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * Usually a Function0 callback, but case 5 keeps its MutableState here and case 7 its
     * ContactFormState.
     */
    public final Object callback;

    /**
     * Values 0 to 10 have their own branch; all others, including 11, run CbtHomeScreen.
     */
    public final int caseIndex;

    /**
     * Case 3: the Set goes to third and the Function1 to second, and CancelPreviewSection receives
     * them back in this parameter order.
     */
    public MultiCaseComposable(PackageCancelPreviewDto packageCancelPreviewDto, Set set, Function1 function1, Function0 function0, int i10) {
        caseIndex = 3;
        this.first = packageCancelPreviewDto;
        this.third = set;
        this.second = function1;
        this.callback = function0;
    }

    /**
     * Generic form whose fourth argument is a Slot, stored in third; obj2 becomes callback and
     * obj3 second, so the argument order equals the slot order first, callback, second, third.
     */
    public MultiCaseComposable(Object obj, Object obj2, Object obj3, Slot slot, int i10, int i11) {
        this.caseIndex = i11;
        this.first = obj;
        this.callback = obj2;
        this.second = obj3;
        this.third = slot;
    }

    /**
     * Generic form for a call whose third argument is a Function0 callback; slots fill in
     * parameter order: first, second, callback, third.
     */
    public MultiCaseComposable(Object obj, Object obj2, Function0 function0, Object obj3, int i10, int i11) {
        this.caseIndex = i11;
        this.first = obj;
        this.second = obj2;
        this.callback = function0;
        this.third = obj3;
    }

    public MultiCaseComposable(String str, String str2, String str3, Function0 function0, int i10) {
        this.caseIndex = 2;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.callback = function0;
    }

    /**
     * Case 4: first receives the second Function1, and EmergencyScreen is called with callback,
     * second, first, third to restore parameter order.
     */
    public MultiCaseComposable(Function0 function0, Function1 function1, Function1 function12, Function1 function13, int i10) {
        this.caseIndex = 4;
        this.callback = function0;
        this.second = function1;
        this.first = function12;
        this.third = function13;
    }

    /**
     * Case 11, reached through invoke's default branch; CbtHomeScreen gets the arguments back in
     * this order.
     */
    public MultiCaseComposable(Function1 function1, Function0 function0, Function0 function02, Function1 function12, int i10) {
        this.caseIndex = 11;
        this.second = function1;
        this.callback = function0;
        this.first = function02;
        this.third = function12;
    }

    /**
     * Case 9: slots are scattered so that VoiceScreen reads third, first, second, callback, which
     * is exactly this constructor's parameter order.
     */
    public MultiCaseComposable(Function2 function2, Function3 function3, Function2 function22, Function0 function0, int i10) {
        this.caseIndex = 9;
        this.third = function2;
        this.first = function3;
        this.second = function22;
        this.callback = function0;
    }

    /**
     * Case 5: stores the modifier, the MutableState shared by both remembered callbacks, the
     * content lambda, and the SurfaceSlot rendered after that lambda.
     */
    public MultiCaseComposable(Modifier modifier, MutableState mutableState, ComposableLambda composableLambda, SurfaceSlot surfaceSlot) {
        this.caseIndex = 5;
        this.first = modifier;
        this.callback = mutableState;
        this.second = composableLambda;
        this.third = surfaceSlot;
    }

    /**
     * Casts the first argument to Composer and unboxes the second; only case 5 reads the unboxed
     * flags, and the rest pass constant flags.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                PackageScreensKt.renderPackageList((List) this.first, (Function0) this.callback, (Function1) this.second, (Function2) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // LabelButton takes the flags and Composer first; its String is in second and its
                // DrawableResource in first, so the slot order differs from the call order.
                LoaderWidgetsKt.LabelButton(RecomposeScopeImplKt.updateChangedFlags(1), composer2, (String) this.second, (Function0) this.callback, (Modifier) this.third, (DrawableResource) this.first);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                JournalingScreens.showLabeledField((String) this.first, (String) this.second, (String) this.third, (Function0) this.callback, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                CompanionHistoryScreen.CancelPreviewSection((PackageCancelPreviewDto) this.first, (Set) this.third, (Function1) this.second, (Function0) this.callback, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                EmergencyScreens.EmergencyScreen((Function0) this.callback, (Function1) this.second, (Function1) this.first, (Function1) this.third, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                // Passes shouldExecute whether the low two flag bits differ from 2, plus bit 0;
                // when it declines, skipToGroupEnd keeps the earlier output. With flags 2 the
                // first test is false, with 0 or 3 it is true.
                if (composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    Object rememberedValue = composer6.rememberedValue();
                    Object emptyValue = Composer.Companion.getEmpty();
                    MutableState state = (MutableState) this.callback;
                    // Creates the Function1 only on first composition, when the slot holds
                    // Composer.Companion.getEmpty(), and stores it; later passes reuse it, still
                    // bound to the MutableState seen then.
                    if (rememberedValue == emptyValue) {
                        rememberedValue = new BuyPassContinuation(state, 12);
                        composer6.updateRememberedValue(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    // The remembered Function1 goes to layoutNode together with the stored
                    // modifier, and the result is materialized against the Composer before it is
                    // set on the node.
                    Modifier modifierLayoutNode = LayoutKt.layoutNode((Modifier) this.first, function1);
                    // Uses the Box measure policy with top-start alignment for the node's
                    // children.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                    // The 64-bit composite key hash is reduced to an int with Long.hashCode before
                    // it is set on the node.
                    int compoundHash = Long.hashCode(composer6.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext = composer6.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize = BoxLayout.materialize(composer6, modifierLayoutNode);
                    ComposeNodeFactory.Companion.getClass();
                    ComposeNodeKey composeNodeKey = ComposeNodeKeys.root;
                    // Emits a layout node holding the content, then the surface slot inside it.
                    composer6.startNode();
                    // A new node is created only while the Composer is inserting; on recomposition
                    // the existing node is reused.
                    if (composer6.getInserting()) {
                        composer6.createNode(composeNodeKey);
                    } else {
                        composer6.useNode();
                    }
                    d0.q_2.G(composer6, measurePolicy, ComposeNodeKeys.setMeasurePolicy);
                    d0.q_2.G(composer6, compositionContext, ComposeNodeKeys.setCompositionContext);
                    d0.q_2.G(composer6, compoundHash, ComposeNodeKeys.setCompositeKeyHash);
                    d0.q_2.C(composer6, ComposeNodeKeys.setMeasureBlocks);
                    d0.q_2.G(composer6, modifierMaterialize, ComposeNodeKeys.setModifier);
                    ((ComposableLambda) this.second).invoke(composer6, 0);
                    // The StateAction handed to the SurfaceSlot is remembered exactly like the
                    // Function1 above: built once from the stored MutableState, then reused.
                    Object rememberedValue2 = composer6.rememberedValue();
                    if (rememberedValue2 == emptyValue) {
                        rememberedValue2 = new StateAction(state, 23);
                        composer6.updateRememberedValue(rememberedValue2);
                    }
                    ((SurfaceSlot) this.third).render((Function0) rememberedValue2, composer6, 6);
                    // endNode must pair with startNode on every executed pass; the skip path emits
                    // neither.
                    composer6.endNode();
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                // FeatureDialog gets the constant flags updateChangedFlags(385) instead of 1.
                VerifyScreensKt.FeatureDialog((String) this.first, (Integer) this.second, (Function0) this.callback, (Function0) this.third, composer7, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                DialogsKt.renderDialog((ItemSpec) this.first, (ContactFormState) this.callback, (FormFieldSpec) this.second, (ComposableLambda) this.third, composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                TherapistScreensKt.showSharingRecord((ReportSharingRecordDto) this.first, (Function0) this.callback, (Function0) this.second, (Function0) this.third, composer9, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                VoiceComposables.VoiceScreen((Function2) this.third, (Function3) this.first, (Function2) this.second, (Function0) this.callback, composer10, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                // showProfileEditor likewise gets constant flags, updateChangedFlags(9).
                AuthScreensKt.showProfileEditor((ProfileDraft) this.first, (Function1) this.second, (Function0) this.callback, (Function0) this.third, composer11, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            default:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                CbtScreensKt.CbtHomeScreen((Function1) this.second, (Function0) this.callback, (Function0) this.first, (Function1) this.third, composer12, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
