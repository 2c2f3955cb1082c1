/*
 * Lets one Function2 class draw one of four row composables, chosen by variant. Each takes an
 * item, two booleans, onClick and one more value. invoke casts the first argument to a Composer,
 * needs an Integer second argument, and passes d0.q_2.I(1) after the Composer in every branch.
 */
package app.packages.ui2;

import app.bot.chat.BotUiComponents;
import app.insights.ui.ReportScreensKt;
import app.voice.VoiceComposablesKt;
import com.cyvonix.app.features.bot.data.dto.BotHistorySessionDto;
import com.cyvonix.app.features.packages.data.dto.PackageCompanionOptionDto;
import com.cyvonix.app.features.voice.data.dto.VoiceOptionDto;

public final class SessionActionLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Object item;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * Cast to t0.q_2 in variant 0 and to kotlin.jvm.functions.Function0 in the others, so the caller must match extra's
     * type to the tag.
     */
    public final Object extra;

    /**
     * The item's type must match the variant: PackageCompanionOptionDto for 0, String for 1,
     * VoiceOptionDto for 2 and BotHistorySessionDto for any other value. A mismatch throws
     * ClassCastException only when invoke runs.
     */
    public SessionActionLambda(Object item, boolean firstFlag, boolean secondFlag, kotlin.jvm.functions.Function0 onClick, Object extra, int flags, int variant) {
        this.variant = variant;
        this.item = item;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.onClick = onClick;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any variant other than 0, 1 or 2, negative ones included, falls to default and draws a
        // history session item.
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Only this branch passes extra as a Modifier; the other three cast it to
                // Function0, so a Modifier given with another variant fails at the cast.
                PackageScreenContent2.companionOption((PackageCompanionOptionDto) this.item, this.firstFlag, this.secondFlag, this.onClick, (androidx.compose.ui.Modifier) this.extra, composer, d0.q_2.I(1));
                return Z7.A_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ReportScreensKt.settingsToggles((String) this.item, this.firstFlag, this.secondFlag, this.onClick, (kotlin.jvm.functions.Function0) this.extra, composer2, d0.q_2.I(1));
                return Z7.A_2.a;
            }
            case 2: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                VoiceComposablesKt.VoiceOptionRow((VoiceOptionDto) this.item, this.firstFlag, this.secondFlag, this.onClick, (kotlin.jvm.functions.Function0) this.extra, composer3, d0.q_2.I(1));
                return Z7.A_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                BotUiComponents.HistorySessionItem((BotHistorySessionDto) this.item, this.firstFlag, this.secondFlag, this.onClick, (kotlin.jvm.functions.Function0) this.extra, composer4, d0.q_2.I(1));
                return Z7.A_2.a;
            }
        }
    }
}
