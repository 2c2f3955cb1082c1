/*
 * Packs several no-argument UI actions into one Function0 and picks the action by the variant
 * fixed at construction. The meaning of target and holder depends on that variant. Each branch
 * reads the shared flag to choose between two behaviours and returns Unit. The casts are
 * unchecked, so callers must pair each variant with matching types; a mismatch shows up as a
 * ClassCastException only when the action is invoked.
 */
package journaling.ui;

import a0.k1_2;

import com.cyvonix.app.features.bot.data.dto.BotDislikeReasonDto;
import com.cyvonix.app.features.journaling.data.dto.JournalTrendChangeDto;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrendActionHandler implements Function0 {
    /**
     * Values 0 to 3 have their own cases in invoke, and any other value falls through to the
     * dislike-reason branch.
     */
    public final int variant;
    public final boolean flag;
    /**
     * target and holder are untyped because each variant gives them different roles; for example,
     * variant 0 expects a JournalTrendChangeDto and a MutableState.
     */
    public final Object target;
    public final Object holder;

    public TrendActionHandler(boolean flag, Object target, Object holder, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.target = target;
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object value;
        Unit unit = Unit.INSTANCE;
        Object holder = this.holder;
        boolean flag = this.flag;
        Object target = this.target;
        switch (this.variant) {
            case 0:
                ((androidx.compose.runtime.MutableState) holder).setValue(!flag ? ((JournalTrendChangeDto) target).id : null);
                return unit;
            case 1:
                // With flag set, only the holder state is switched to visible. Otherwise recording
                // starts, but only while recordingState is Idle, so invoking again during
                // recording does nothing.
                if (flag) {
                    Network.setVisible((androidx.compose.runtime.MutableState) holder, true);
                } else {
                    AnalysisViewModel analysisViewModel = (AnalysisViewModel) target;
                    if (((PackageCompletionViewModel) analysisViewModel.uiState.getValue()).recordingState == RecordingState.Idle) {
                        z8.E_2.A(androidx.lifecycle.P_2.g(analysisViewModel), null, new StartRecordingCoroutine(analysisViewModel, null), 3);
                    }
                }
                return unit;
            case 2:
                // This is the same split as variant 1: flag shows the holder, and a false flag
                // goes on to the submission check.
                if (flag) {
                    JournalWriteScreen.setVisible((androidx.compose.runtime.MutableState) holder, true);
                } else {
                    JournalingViewModel journalingViewModel = (JournalingViewModel) target;
                    kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = journalingViewModel._uiState;
                    UiState uiState = (UiState) mutableStateFlow.getValue();
                    uiState.getClass();
                    List defaults = JournalingDefaults.items;
                    // Submits only when the trimmed text has at least 50 characters and no submission is running.
                    if (w8.l_2.T0(uiState.text).toString().length() >= 50 && !uiState.submitting) {
                        // The compare-and-set loop retries until the copy is built from the latest
                        // value. Mask 9 keeps the first and fourth fields from that value and sets
                        // the second and third to true and false.
                        while (true) {
                            value = mutableStateFlow.getValue();
                            if (mutableStateFlow.compareAndSet(value, UiState.copy$default((UiState) value, null, true, false, false, 9))) {
                                break;
                            }
                        }
                        // The coroutine receives uiState as read before the update above, not the
                        // updated state.
                        z8.E_2.A(androidx.lifecycle.P_2.g(journalingViewModel), null, new SubmitJournalAnalysisCoroutine(journalingViewModel, uiState, null), 3);
                    }
                }
                return unit;
            case 3:
                // When flag is false this variant does nothing. Otherwise k1_2 is handed to the
                // holder scope only when drawerState.a accepts DrawerValue.Closed.
                if (flag) {
                    androidx.compose.material3.DrawerState drawerState = (androidx.compose.material3.DrawerState) target;
                    if (((Boolean) drawerState.a.invoke(androidx.compose.material3.DrawerValue.Closed)).booleanValue()) {
                        k1_2 closeTask = new k1_2(drawerState, null);
                        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) holder;
                        z8.E_2.A(coroutineScope, null, closeTask, 3);
                    }
                }
                return unit;
            default:
                int reasonId = ((BotDislikeReasonDto) target).id;
                androidx.compose.runtime.MutableState selection = (androidx.compose.runtime.MutableState) holder;
                Set set = (Set) selection.getValue();
                selection.setValue(flag ? Z3.x_2.I(set, Integer.valueOf(reasonId)) : Z3.x_2.P(set, Integer.valueOf(reasonId)));
                return unit;
        }
    }
}
