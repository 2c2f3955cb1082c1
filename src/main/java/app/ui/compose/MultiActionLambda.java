/*
 * Packs several no-argument UI actions into one Function0, with classId choosing the body. The
 * four Object fields hold different types in each action and are cast where they are used. A
 * classId that does not match the constructor's arguments therefore fails with ClassCastException
 * when invoked. Among the actions are stopping playback, stepping a package-cancel flow, writing
 * sheet and drawer settings, submitting selected dislike reasons, and re-targeting an animation
 * only when its endpoints change.
 */
package app.ui.compose;

import a0.I0_2;
import a0.J0_2;
import a0.K0_2;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.DrawerState;
import com.cyvonix.app.features.bot.data.dto.BotDislikeReasonDto;
import androidx.compose.runtime.MutableState;
import app.ixvarex.IxvaRexStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.packages.ui2.PackageCancelUiState;
import app.packages.ui2.PackageStep2;
import app.packages.ui2.PackageViewModel;
import app.audio.AudioEngine2;
import app.audio.PlayerState;
import kotlinx.coroutines.CoroutineScope;
import z8.E_2;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MultiActionLambda implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final Object $selectedIds$delegate;
    public final Object $selectedIds$delegate$1;
    public final Object $text$delegate;
    public final Object $foundIds$delegate;

    /**
     * Fixes classId to 5, the drawer branch. The drawer state, density and the first two specs go
     * into the four fields in the order that branch reads them.
     */
    public MultiActionLambda(DrawerState state, androidx.compose.ui.unit.Density value, u.k0_2 spec, u.k0_2 spec2, u.k0_2 spec3) {
        this.classId = 5;
        this.$selectedIds$delegate = state;
        this.$selectedIds$delegate$1 = value;
        this.$text$delegate = spec;
        this.$foundIds$delegate = spec2;
    }

    public MultiActionLambda(Object obj, Object obj2, Object obj3, Object obj4, int i9) {
        this.classId = i9;
        this.$selectedIds$delegate = obj;
        this.$selectedIds$delegate$1 = obj2;
        this.$text$delegate = obj3;
        this.$foundIds$delegate = obj4;
    }

    /**
     * The argument order differs from the field order here. obj2 goes to $text$delegate, the
     * function goes to $foundIds$delegate, and the MutableState goes to $selectedIds$delegate$1.
     */
    public MultiActionLambda(Object obj, Object obj2, Function0 function0, MutableState mutableState, int i9) {
        this.classId = i9;
        this.$selectedIds$delegate = obj;
        this.$text$delegate = obj2;
        this.$foundIds$delegate = function0;
        this.$selectedIds$delegate$1 = mutableState;
    }

    /**
     * Fixes classId to 6. The reason list sits in $foundIds$delegate, the selected-id set state in
     * $selectedIds$delegate$1, and the text state in $text$delegate.
     */
    public MultiActionLambda(Function2 function2, List list, MutableState mutableState, MutableState mutableState2) {
        this.classId = 6;
        this.$selectedIds$delegate = function2;
        this.$foundIds$delegate = list;
        this.$selectedIds$delegate$1 = mutableState;
        this.$text$delegate = mutableState2;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.classId) {
            case 0:
                ((MutableState) this.$selectedIds$delegate$1).setValue(Boolean.FALSE);
                ((MutableState) this.$text$delegate).setValue(Boolean.TRUE);
                AudioEngine2 audioEngine2 = (AudioEngine2) this.$selectedIds$delegate;
                // Both state flags are written first, and stop is called only if the player
                // reports that it is playing. An idle engine is left alone.
                if (((PlayerState) ((MutableState) this.$foundIds$delegate).getValue()).playing) {
                    audioEngine2.stop();
                }
                return Unit.INSTANCE;
            case 1:
                String str = (String) this.$text$delegate;
                IxvaRexStore ixvaRexStore = (IxvaRexStore) this.$selectedIds$delegate;
                ixvaRexStore.getClass();
                // The key is the prefix plus str, so "chat" gives ixvaRexSeenVersion_chat; a
                // null str makes concat throw. The key is stored before the state is cleared and
                // the callback runs.
                ixvaRexStore.preferences.setString("ixvaRexSeenVersion_".concat(str), "v1");
                ((MutableState) this.$selectedIds$delegate$1).setValue(null);
                ((Function0) this.$foundIds$delegate).invoke();
                return Unit.INSTANCE;
            case 2:
                // The Done check reads the captured MutableState, while the branch below reads the
                // step from the view model's flow. The two can differ if they are not kept in
                // sync.
                if (((PackageCancelUiState) ((MutableState) this.$selectedIds$delegate$1).getValue()).step == PackageStep2.Done) {
                    ((Function0) this.$selectedIds$delegate).invoke();
                } else {
                    PackageViewModel packageViewModel = (PackageViewModel) this.$text$delegate;
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = packageViewModel.mutableState;
                    // The ordinal follows PackageStep2's declaration order. Ordinals 0 and 3 call
                    // the close callback, 1 moves to Confirm and 2 moves to Reason; reordering the
                    // enum changes which branch runs.
                    int ordinal = ((PackageCancelUiState) stateFlow.getValue()).step.ordinal();
                    if (ordinal == 0) {
                        ((Function0) this.$foundIds$delegate).invoke();
                    } else if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            ((Function0) this.$foundIds$delegate).invoke();
                        } else {
                            PackageStep2 packageStep2 = PackageStep2.Reason;
                            // The loop retries compareAndSet until no other write slipped in
                            // between the read and the update. Mask 1015 is 1023 minus 8, which
                            // clears only the bit for the fourth argument, so only step is
                            // replaced and the other fields are copied unchanged.
                            do {
                                obj = stateFlow.getValue();
                            } while (!stateFlow.compareAndSet(obj, PackageCancelUiState.copy$default((PackageCancelUiState) obj, false, false, null, packageStep2, null, null, null, false, false, null, 1015)));
                        }
                    } else {
                        PackageStep2 packageStep22 = PackageStep2.Confirm;
                        while (true) {
                            Object value = stateFlow.getValue();
                            if (stateFlow.compareAndSet(value, PackageCancelUiState.copy$default((PackageCancelUiState) value, false, false, null, packageStep22, null, null, null, false, false, null, 1015))) {
                                break;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 3:
                // Copies the three captured values into SheetState fields e, f and c, in that
                // order, and does nothing else.
                u.k0_2 threshold = (u.k0_2) this.$selectedIds$delegate$1;
                SheetState sheetState = (SheetState) this.$selectedIds$delegate;
                sheetState.e = threshold;
                sheetState.f = (u.k0_2) this.$text$delegate;
                sheetState.c = (u.k0_2) this.$foundIds$delegate;
                return Unit.INSTANCE;
            case 4:
                SheetState sheetState2 = (SheetState) this.$selectedIds$delegate;
                SheetValue sheetValue = (SheetValue) sheetState2.d.c.getValue();
                SheetValue sheetValue2 = SheetValue.Expanded;
                CoroutineScope coroutineScope = (CoroutineScope) this.$selectedIds$delegate$1;
                // Both conditions must hold to take the first path: the current value is Expanded
                // and PartiallyExpanded is among the keys of the map. That path launches two
                // coroutines, one over the Animatable and one over the sheet, and neither is
                // awaited.
                if (sheetValue == sheetValue2 && ((Map) sheetState2.d.e().a).containsKey(SheetValue.PartiallyExpanded)) {
                    E_2.A(coroutineScope, null, new I0_2((androidx.compose.animation.core.Animatable) this.$text$delegate, null), 3);
                    E_2.A(coroutineScope, null, new J0_2(sheetState2, null), 3);
                } else {
                    // Otherwise a single coroutine runs over the sheet. The stored Function0 runs
                    // only from its completion handler, wrapped in BooleanActionLambda with id 5.
                    E_2.A(coroutineScope, null, new K0_2(sheetState2, null), 3).invokeOnCompletion(new BooleanActionLambda(5, (Function0) this.$foundIds$delegate));
                }
                return Unit.INSTANCE;
            case 5:
                // Writes the density into state.c and the two specs into d and e. Nothing is
                // launched or awaited.
                DrawerState state = (DrawerState) this.$selectedIds$delegate;
                state.c.setValue((androidx.compose.ui.unit.Density) this.$selectedIds$delegate$1);
                state.d = (u.k0_2) this.$text$delegate;
                state.e = (u.k0_2) this.$foundIds$delegate;
                return Unit.INSTANCE;
            case 6:
                Iterable iterable = (List) this.$foundIds$delegate;
                // The initial capacity is the list size when the Iterable is a Collection, and 10
                // otherwise.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    arrayList.add(Integer.valueOf(((BotDislikeReasonDto) it.next()).id));
                }
                // Keeps the list order and any duplicates, filtering only on membership in the
                // current selected set. Example: reason ids [3, 5, 7], selected {7, 3} and text "
                // slow " produce a callback with [3, 7] and "slow".
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : arrayList) {
                    if (((Set) ((MutableState) this.$selectedIds$delegate$1).getValue()).contains(Integer.valueOf(((Number) obj2).intValue()))) {
                        arrayList2.add(obj2);
                    }
                }
                ((Function2) this.$selectedIds$delegate).invoke(arrayList2, kotlin.text.StringsKt.trim((CharSequence) (String) ((MutableState) this.$text$delegate).getValue()).toString());
                return Unit.INSTANCE;
            default:
                app.runtime.F_2 animationState = (app.runtime.F_2) this.$selectedIds$delegate$1;
                Object currentInitial = animationState.a;
                Float initial = (Float) this.$selectedIds$delegate;
                boolean equals = initial.equals(currentInitial);
                Float target = (Float) this.$text$delegate;
                // Float.equals compares bit patterns, so 0.0f and -0.0f count as different and NaN
                // equals NaN. Example: with a stored pair of 0f and 1f, a new target of 1f changes
                // nothing, while 0.5f rebuilds the spec.
                if (!equals || !target.equals(animationState.b)) {
                    animationState.a = initial;
                    animationState.b = target;
                    app.runtime.E_2 spec = (app.runtime.E_2) this.$foundIds$delegate;
                    // The new u.p0_2 is built from the spec, u.d_2.k_2 and the new endpoints. Then
                    // transition.b is set to true and the flags e and f are reset, only after a
                    // and b already hold the new values.
                    animationState.d = new u.p0_2(spec, u.d_2.k_2, initial, target, null);
                    app.runtime.J_2 transition = animationState.h;
                    transition.b.setValue(Boolean.TRUE);
                    animationState.e = false;
                    animationState.f = true;
                }
                return Unit.INSTANCE;
        }
    }
}
