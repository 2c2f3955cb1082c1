/*
 * Captures the arguments for one of four list or card composables and replays them when invoked
 * with a composer. Each constructor fixes kind and fills the shared item, onAction, flags and two
 * boolean fields. invoke casts item and onAction back to the types that kind stored, then passes
 * everything with the composer to ContentScreens.ContentListItem, ScoringScreenKt.GiftItem, I1_2.a
 * or VoiceComposables.AssistantCard. The flags field plays two roles: kinds 0 and 2 fold it into
 * the value given to d0.q_2.I, while kinds 1 and 3 pass it as an ordinary argument and give
 * d0.q_2.I a fixed constant.
 */
package app.ui.compose;

import androidx.compose.material3.RadioButtonColors;
import a0.I1_2;

import app.scoring.ui2.ScoringScreenKt;
import app.voice.VoiceComposables;
import com.cyvonix.app.features.contents.data.dto.ContentListItemDto;
import com.cyvonix.app.features.scoring.data.GiftDto;
import com.cyvonix.app.features.voice.data.dto.VoiceAssistantTypeDto;

public final class ContentActionLambda implements kotlin.jvm.functions.Function2 {
    /**
     * A Function0 for kinds 0, 1 and 3, but a RadioButtonColors for kind 2; invoke casts by kind,
     * so a mismatched value throws ClassCastException.
     */
    public final Object onAction;
    public final int flags;
    public final boolean isFirstFlag;
    public final boolean isSecondFlag;
    /**
     * A ContentListItemDto, GiftDto or VoiceAssistantTypeDto for kinds 0, 1 and 3, and a Modifier
     * for kind 2.
     */
    public final Object item;
    /**
     * Set to 0 through 3 by the constructor; any value above 2 takes the AssistantCard branch.
     */
    public final int kind;

    /**
     * (ContentListItemDto, boolean, boolean, kotlin.jvm.functions.Function0) invokes ContentScreens.ContentListItem
     *   item, isFirstFlag, isSecondFlag, onAction, composer, flags|1
     */
    public ContentActionLambda(ContentListItemDto item, boolean isFirstFlag, boolean isSecondFlag, kotlin.jvm.functions.Function0 onAction, int flags) {
        this.kind = 0;
        this.item = item;
        this.isFirstFlag = isFirstFlag;
        this.isSecondFlag = isSecondFlag;
        this.onAction = onAction;
        this.flags = flags;
    }

    /**
     * (GiftDto, int, boolean, boolean, kotlin.jvm.functions.Function0) invokes ScoringScreenKt.GiftItem
     *   item, flags, isFirstFlag, isSecondFlag, onAction, composer, 1
     */
    public ContentActionLambda(GiftDto item, int flags, boolean isFirstFlag, boolean isSecondFlag, kotlin.jvm.functions.Function0 onAction, int flags2) {
        this.kind = 1;
        this.item = item;
        this.flags = flags;
        this.isFirstFlag = isFirstFlag;
        this.isSecondFlag = isSecondFlag;
        this.onAction = onAction;
    }

    /**
     * (boolean, t0.q_2, boolean, RadioButtonColors) invokes I1_2.a
     *   isFirstFlag, modifier, isSecondFlag, onAction, composer, flags|1
     */
    public ContentActionLambda(boolean isFirstFlag, androidx.compose.ui.Modifier modifier, boolean isSecondFlag, RadioButtonColors action, int flags) {
        // The Modifier goes into item and the colors into onAction; the kind 2 branch of invoke
        // reads them back from those fields.
        this.kind = 2;
        this.isFirstFlag = isFirstFlag;
        this.item = modifier;
        this.isSecondFlag = isSecondFlag;
        this.onAction = action;
        this.flags = flags;
    }

    /**
     * (VoiceAssistantTypeDto, boolean, int, boolean, kotlin.jvm.functions.Function0) invokes VoiceComposables.AssistantCard
     *   item, isFirstFlag, flags, isSecondFlag, onAction, composer, 9
     */
    public ContentActionLambda(VoiceAssistantTypeDto item, boolean isFirstFlag, int flags, boolean isSecondFlag, kotlin.jvm.functions.Function0 onAction, int flags2) {
        this.kind = 3;
        this.item = item;
        this.isFirstFlag = isFirstFlag;
        this.flags = flags;
        this.isSecondFlag = isSecondFlag;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object argument0, Object argument1) {
        int flags;
        if (this.kind == 0) {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) argument0;
            ((Integer)argument1).intValue();
            androidx.compose.runtime.Composer composer0 = composer;
            // Bit 0 is forced on: a stored flags of 6 gives 6 | 1 = 7 before d0.q_2.I, and a
            // stored 7 stays 7.
            flags = d0.q_2.I(this.flags | 1);
            boolean isSecondFlag = this.isSecondFlag;
            boolean isFirstFlag = this.isFirstFlag;
            kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0)this.onAction;
            ContentListItemDto item = (ContentListItemDto)this.item;
            ContentScreens.ContentListItem(item, isFirstFlag, isSecondFlag, onAction, composer0, flags);
        } else if (this.kind == 1) {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) argument0;
            ((Integer)argument1).intValue();
            androidx.compose.runtime.Composer composer0 = composer;
            // The stored flags is not folded in here: it reaches GiftItem as its second argument,
            // and d0.q_2.I gets 1.
            flags = d0.q_2.I(1);
            boolean isSecondFlag = this.isSecondFlag;
            boolean isFirstFlag = this.isFirstFlag;
            int flag2 = this.flags;
            kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0)this.onAction;
            GiftDto item = (GiftDto)this.item;
            ScoringScreenKt.GiftItem(item, flag2, isFirstFlag, isSecondFlag, onAction, composer0, flags);
        } else if (this.kind == 2) {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) argument0;
            ((Integer)argument1).intValue();
            androidx.compose.runtime.Composer composer0 = composer;
            flags = d0.q_2.I(this.flags | 1);
            boolean isFirstFlag = this.isFirstFlag;
            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)this.item;
            boolean isSecondFlag = this.isSecondFlag;
            RadioButtonColors onAction = (RadioButtonColors)this.onAction;
            I1_2.a(isFirstFlag, modifier, isSecondFlag, onAction, composer0, flags);
        } else {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) argument0;
            ((Integer)argument1).intValue();
            androidx.compose.runtime.Composer composer0 = composer;
            // The constant is 9 for this kind, and the stored flags becomes AssistantCard's third
            // argument.
            flags = d0.q_2.I(9);
            boolean isSecondFlag = this.isSecondFlag;
            int flag2 = this.flags;
            boolean isFirstFlag = this.isFirstFlag;
            kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0)this.onAction;
            VoiceAssistantTypeDto item = (VoiceAssistantTypeDto)this.item;
            VoiceComposables.AssistantCard(item, isFirstFlag, flag2, isSecondFlag, onAction, composer0, flags);
        }

        // Every kind returns the same Z7.A_2.a.
        return Z7.A_2.a;
    }
}
