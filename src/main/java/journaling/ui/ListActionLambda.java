/*
 * Replays a composable that takes a list and a callback, chosen by kind: 0 shows prompt teasers
 * with Modifier.Companion as the modifier, and any other kind shows ScoringScreenKt.TaskList. Both
 * get changedFlags with its lowest bit set.
 */
package journaling.ui;

import app.scoring.ui2.ScoringScreenKt;

import java.util.List;

public final class ListActionLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final List items;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final int changedFlags;

    public ListActionLambda(List items, kotlin.jvm.functions.Function1 onSelect, int changedFlags, int kind) {
        this.kind = kind;
        this.items = items;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The cast runs before the switch, so a non-Integer second argument throws for every kind.
        // The getClass and intValue calls in the branches each throw NullPointerException on null.
        Integer num = (Integer) changed;
        switch (kind) {
            case 0: {
                num.getClass();
                JournalingScreens.showPromptTeasers(items, onSelect, androidx.compose.ui.Modifier.Companion, composer, d0.q_2.I(changedFlags | 1));
                return Z7.A_2.a;
            }
            default: {
                num.intValue();
                ScoringScreenKt.TaskList(items, onSelect, composer, d0.q_2.I(changedFlags | 1));
                return Z7.A_2.a;
            }
        }
    }
}
