/*
 * Stores the arguments of one composable call in a Function2 so the call can be replayed with a
 * Composer and an Integer. Seven typed constructors each fix caseIndex and place their arguments
 * in four untyped slots plus changedBits. A generic constructor takes the index directly for the
 * remaining cases. invoke switches on caseIndex, casts the slots back and calls the matching
 * screen, widget or voice composable. For most cases the slots are placed so that the
 * constructor's argument order equals the target's parameter order.
 */
package app.packages.ui;

import app.packages.screens.CompanionHistoryScreen;
import app.packages.ui2.EmergencyScreens;

import material.ActionRequest;
import material.ChipsKt;
import material.VisibilityCheck;

import com.cyvonix.app.features.packages.data.dto.EmergencySituationDto;
import com.cyvonix.app.features.packages.data.dto.PackageCompanionOptionDto;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Set;

import lambdas.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

import text.ListItemSpec;

import org.jetbrains.compose.resources.DrawableResource;

import app.flow.FlowValue;

import app.observe.SerializerUtils;

import androidx.lifecycle.LifecycleOwner;

import widgets.ActionsKt;

import app.booking.ui.TherapistBookingScreensKt;

import app.voice.VoiceCallScreenKt;
import app.voice.VoiceComposablesKt;
import app.voice.VoiceComposables;
import app.voice.VoicePassViewModel;
import app.voice.VoicePickerState;

import journaling.ui.VoiceJournalingScreenKt;

import kotlin.Unit;

// Holds the arguments of one of several composable calls; caseIndex selects which call invoke() makes.
public final class MultiCaseAction implements Function2 {

    /**
     * Slots first to fourth hold different types per case; in case 7, for example, first is the
     * ActionRequest and second the VisibilityCheck.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * Selects the invoke branch: values 0 to 11 each have their own case, and every other value
     * runs ResumeEffect in the default branch.
     */
    public final int caseIndex;

    /**
     * Forwarded as a regular argument in cases 2, 3, 4, 10 and 11; in the other cases it is folded
     * into the flags passed to updateChangedFlags.
     */
    public final int changedBits;

    /**
     * Case 11: stores the String, Function2, Function3 and Function0 so that VoiceCategoryScreen
     * receives them after changedBits in this same order.
     */
    public MultiCaseAction(int i10, String str, Function2 function2, Function3 function3, Function0 function0, int i11) {
        caseIndex = 11;
        this.changedBits = i10;
        this.first = str;
        this.third = function2;
        this.fourth = function3;
        this.second = function0;
    }

    /**
     * The only constructor that can yield cases 0, 1, 5, 8, 9 or the default, since it takes the
     * index as i11. obj2 goes to third and obj3 to second, so case 8 is built as (List, Integer,
     * Set, Function1), exactly SlotGrid's order. Case 1 instead takes (String, DrawableResource,
     * Function0, Modifier), while renderItem receives the DrawableResource last.
     */
    public MultiCaseAction(Object obj, Object obj2, Object obj3, Object obj4, int i10, int i11) {
        this.caseIndex = i11;
        this.changedBits = i10;
        this.first = obj;
        this.second = obj3;
        this.third = obj2;
        this.fourth = obj4;
    }

    /**
     * Casts the first argument to Composer and unboxes the second; each branch returns
     * Unit.INSTANCE after its single call.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                Object obj3 = this.second;
                Object obj4 = this.fourth;
                // Case 0 casts fourth to Modifier.Companion, so any other Modifier stored there
                // throws ClassCastException; the same holds for cases 6 and 10.
                PackageScreensKt.renderCompanionDescription((String) this.first, (PackageCompanionOptionDto) this.third, (Function0) obj3, (Modifier.Companion) obj4, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                Object obj5 = this.second;
                Object obj6 = this.fourth;
                PackageScreensKt.renderItem(RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), composer2, (String) this.first, (Function0) obj5, (Modifier) obj6, (DrawableResource) this.third);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                Object obj7 = this.third;
                Object obj8 = this.second;
                Object obj9 = this.fourth;
                // Case 2 reorders slots: the Function1 in third leads, changedBits sits between
                // the callbacks and the String, and the flags are the constant
                // updateChangedFlags(1).
                VoiceJournalingScreenKt.VoiceJournalingScreen((Function1) obj7, (Function0) obj8, (Function0) obj9, this.changedBits, (String) this.first, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                Object obj10 = this.fourth;
                int i10 = this.changedBits;
                // HistoryActions takes changedBits after the flags; its constructor fills
                // changedBits from i11, the last parameter, not from i10.
                CompanionHistoryScreen.HistoryActions((Function0) this.second, (Function0) this.first, (Function0) this.third, (Integer) obj10, composer4, RecomposeScopeImplKt.updateChangedFlags(1), i10);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                // StepPager gets changedBits as its second argument and a fixed flags constant,
                // 24585, that does not depend on the stored int.
                EmergencyScreens.StepPager((EmergencySituationDto) this.first, this.changedBits, (Function0) this.second, (Function0) this.third, (ComposableLambda) this.fourth, composer5, RecomposeScopeImplKt.updateChangedFlags(24585));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                // Case 5 passes the Boolean, FlowValue, LifecycleOwner and Function1 to
                // SerializerUtils.observe in the order the generic constructor received them.
                SerializerUtils.observe((Boolean) this.first, (FlowValue) this.third, (LifecycleOwner) this.second, (Function1) this.fourth, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                Object obj11 = this.third;
                ChipsKt.renderChips((Function0) this.second, (Modifier.Companion) this.fourth, (ListItemSpec) this.first, (ComposableLambda) obj11, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                Object obj12 = this.third;
                Object obj13 = this.fourth;
                ActionsKt.dispatch((ActionRequest) this.first, (ComposableLambda) obj12, (VisibilityCheck) this.second, (ComposableLambda) obj13, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                TherapistBookingScreensKt.SlotGrid((List) this.first, (Integer) this.third, (Set) this.second, (Function1) this.fourth, composer9, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // Case 9 calls the ComposableLambda stored in first with third, second and fourth,
            // which the generic constructor filled from its second, third and fourth arguments.
            // Here the 1 is ORed after updateChangedFlags.
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                ((ComposableLambda) this.first).invoke(this.third, this.second, this.fourth, composer10, RecomposeScopeImplKt.updateChangedFlags(this.changedBits) | 1);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                Object obj14 = this.second;
                Object obj15 = this.fourth;
                VoiceCallScreenKt.VoiceCallScreen(this.changedBits, (Function0) obj14, (Modifier.Companion) obj15, (String) this.first, (Integer) this.third, composer11, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                Object obj16 = this.fourth;
                Object obj17 = this.second;
                VoiceComposablesKt.VoiceCategoryScreen(this.changedBits, (String) this.first, (Function2) this.third, (Function3) obj16, (Function0) obj17, composer12, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                // The default branch casts first to VoicePickerState, so an unmatched caseIndex
                // whose slots hold other types fails here with ClassCastException.
                VoiceComposables.ResumeEffect((VoicePickerState) this.first, (VoicePassViewModel) this.third, (Function2) this.second, (Function3) this.fourth, composer13, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Case 3: the first callback goes to second and the second to first, and HistoryActions
     * receives them back in parameter order.
     */
    public MultiCaseAction(Function0 function0, Function0 function02, Function0 function03, Integer num, int i10, int i11) {
        caseIndex = 3;
        this.second = function0;
        this.first = function02;
        this.third = function03;
        this.fourth = num;
        this.changedBits = i11;
    }

    public MultiCaseAction(Function0 function0, Modifier.Companion modifierCompanion, ListItemSpec listItemSpec, ComposableLambda composableLambda, int i10) {
        this.caseIndex = 6;
        this.second = function0;
        this.fourth = modifierCompanion;
        this.first = listItemSpec;
        this.third = composableLambda;
        this.changedBits = i10;
    }

    /**
     * Case 4: changedBits is taken from i10, the second parameter, not from the trailing int.
     */
    public MultiCaseAction(EmergencySituationDto emergencySituationDto, int i10, Function0 function0, Function0 function02, ComposableLambda composableLambda, int i11) {
        this.caseIndex = 4;
        this.first = emergencySituationDto;
        this.changedBits = i10;
        this.second = function0;
        this.third = function02;
        this.fourth = composableLambda;
    }

    public MultiCaseAction(ActionRequest actionRequest, ComposableLambda composableLambda, VisibilityCheck visibilityCheck, ComposableLambda composableLambda2, int i10) {
        this.caseIndex = 7;
        this.first = actionRequest;
        this.third = composableLambda;
        this.second = visibilityCheck;
        this.fourth = composableLambda2;
        this.changedBits = i10;
    }

    /**
     * Case 2: the String goes to first and the Function1 to third, and VoiceJournalingScreen
     * receives the Function1 first and the String last.
     */
    public MultiCaseAction(String str, Function0 function0, Function1 function1, Function0 function02, int i10, int i11) {
        this.caseIndex = 2;
        this.third = function1;
        this.second = function0;
        this.fourth = function02;
        this.changedBits = i10;
        this.first = str;
    }

    public MultiCaseAction(int i10, Function0 function0, Modifier.Companion modifierCompanion, String str, Integer num, int i11) {
        this.caseIndex = 10;
        this.changedBits = i10;
        this.second = function0;
        this.fourth = modifierCompanion;
        this.first = str;
        this.third = num;
    }
}
