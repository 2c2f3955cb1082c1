/*
 * Stores the arguments of one composable call in a Function2 so the call can be replayed later
 * with a Composer and an Integer. Each of the five constructors fixes kind and spreads its
 * arguments over six untyped slots plus an int. invoke switches on kind, casts each slot back to
 * the type that constructor put there, and calls the matching package, block or voice composable,
 * returning Unit.INSTANCE in every branch. Slot use differs per kind, so a constructor and its
 * branch must change together, or invoke throws ClassCastException.
 */
package app.packages.ui;

import foundation.ContentLayout;

import material.ScreenBlocksKt;

import app.voice.VoiceComposables;
import app.voice.VoiceComposablesKt;
import app.voice.VoicePickerState;

import com.cyvonix.app.features.packages.data.dto.PackageCompanionOptionDto;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import lambdas.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import selection.SelectionCallback;

import kotlin.Unit;

// Holds the arguments of one of several composable calls; kind selects which call invoke() makes.
public final class DispatchingComposable implements Function2 {

    /**
     * Slots first to sixth change meaning by kind: first is a String for kinds 0, 2 and 3, a
     * ComposableLambda for kind 1 and a VoicePickerState for kind 4.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final Object sixth;

    /**
     * Kinds 0 and 1 forward this int as an ordinary argument, while kinds 2 to 4 fold it into the
     * flags given to updateChangedFlags.
     */
    public final int changedBits;

    /**
     * Fixed by each constructor to a value from 0 to 4; invoke sends every value it does not
     * match, including 4, to the default branch.
     */
    public final int kind;

    /**
     * Kind 0: the three Function0 callbacks fill fourth, fifth and sixth in parameter order, which
     * is also the order in which renderCompanionCard receives them.
     */
    public DispatchingComposable(String str, String str2, PackageCompanionOptionDto packageCompanionOptionDto, int i10, Function0 function0, Function0 function02, Function0 function03, int i11) {
        kind = 0;
        this.first = str;
        this.second = str2;
        this.third = packageCompanionOptionDto;
        this.changedBits = i10;
        this.fourth = function0;
        this.fifth = function02;
        this.sixth = function03;
    }

    public DispatchingComposable(int i10, ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, ComposableLambda composableLambda4, ContentLayout contentLayout, ComposableLambda composableLambda5, int i11) {
        kind = 1;
        this.changedBits = i10;
        this.first = composableLambda;
        this.second = composableLambda2;
        this.third = composableLambda3;
        this.fourth = composableLambda4;
        this.fifth = contentLayout;
        this.sixth = composableLambda5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                Object obj3 = this.fourth;
                Object obj4 = this.fifth;
                Object obj5 = this.sixth;
                // Flags are the constant updateChangedFlags(1); changedBits reaches
                // renderCompanionCard as its fourth positional argument instead.
                PackageScreensKt.renderCompanionCard((String) this.first, (String) this.second, (PackageCompanionOptionDto) this.third, this.changedBits, (Function0) obj3, (Function0) obj4, (Function0) obj5, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                Object obj6 = this.first;
                Object obj7 = this.fourth;
                Object obj8 = this.fifth;
                Object obj9 = this.sixth;
                // Same flag handling as kind 0: changedBits leads the argument list and the flags
                // are updateChangedFlags(1).
                ScreenBlocksKt.renderBlock(this.changedBits, (ComposableLambda) obj6, (ComposableLambda) this.second, (ComposableLambda) this.third, (ComposableLambda) obj7, (ContentLayout) obj8, (ComposableLambda) obj9, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Kind 2 calls the ComposableLambda stored in second directly. Unlike kinds 3 and 4,
            // it ORs the 1 after updateChangedFlags rather than before, and it passes fifth and
            // sixth through uncast.
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                Object obj10 = this.third;
                Object obj11 = this.fourth;
                Object obj12 = this.first;
                ((ComposableLambda) this.second).invoke((String) obj12, (Boolean) obj10, (SelectionCallback) obj11, this.fifth, this.sixth, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedBits) | 1);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                Object obj13 = this.second;
                Object obj14 = this.third;
                Object obj15 = this.fourth;
                Object obj16 = this.fifth;
                // Kind 3 passes sixth, the Function1, ahead of fourth and fifth, the two Function0
                // callbacks, mirroring the constructor's parameter order.
                VoiceComposablesKt.VoiceCategoryList((String) this.first, (VoicePickerState) obj13, (List) obj14, (Function1) this.sixth, (Function0) obj15, (Function0) obj16, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                Object obj17 = this.second;
                Object obj18 = this.fourth;
                Object obj19 = this.sixth;
                VoiceComposables.VoiceContent((VoicePickerState) this.first, (Function1) obj17, (Function2) this.third, (Function0) obj18, (Function0) this.fifth, (Function1) obj19, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 2: first gets the String and second the lambda, the reverse of their parameter order.
     */
    public DispatchingComposable(ComposableLambda composableLambda, String str, Boolean bool, SelectionCallback selectionCallback, Object obj, Object obj2, int i10) {
        kind = 2;
        this.second = composableLambda;
        this.first = str;
        this.third = bool;
        this.fourth = selectionCallback;
        this.fifth = obj;
        this.sixth = obj2;
        this.changedBits = i10;
    }

    /**
     * Kind 3: function1 goes to sixth, while the two Function0 callbacks take fourth and fifth.
     */
    public DispatchingComposable(String str, VoicePickerState voicePickerState, List list, Function1 function1, Function0 function0, Function0 function02, int i10) {
        kind = 3;
        this.first = str;
        this.second = voicePickerState;
        this.third = list;
        this.sixth = function1;
        this.fourth = function0;
        this.fifth = function02;
        this.changedBits = i10;
    }

    public DispatchingComposable(VoicePickerState voicePickerState, Function1 function1, Function2 function2, Function0 function0, Function0 function02, Function1 function12, int i10) {
        kind = 4;
        this.first = voicePickerState;
        this.second = function1;
        this.third = function2;
        this.fourth = function0;
        this.fifth = function02;
        this.sixth = function12;
        this.changedBits = i10;
    }
}
