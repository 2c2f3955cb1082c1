/*
 * Captures the arguments of one of six composable sections and replays the call with the given
 * composer, choosing the target by variant. Variants 0, 1, 4 and 5 share one shape: a DTO, an int,
 * a flag and three Function0 callbacks. They feed journal trend details, journal AI insight, CBT
 * trend content and the CBT AI section. Variants 2 and 3 feed a titled section and a bot entry.
 * The changed argument to invoke is only unboxed or null-checked and never forwarded.
 */
package journaling.ui;

import app.bot.chat.BotUiComponents;
import app.auth.ui.PackageCardKt;
import com.cyvonix.app.features.cbt.data.dto.CbtTrendAiDto;
import com.cyvonix.app.features.cbt.data.dto.CbtTrendDto;
import app.cbt.ui.CbtTrendComposablesKt;
import com.cyvonix.app.features.journaling.data.dto.JournalTrendAiDto;
import com.cyvonix.app.features.journaling.data.dto.JournalTrendDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TrendSectionContent implements Function2 {
    public final Object item;
    /**
     * number and flags trade roles. Variants 0, 1, 4 and 5 pass number as a plain argument and
     * flags through the changed slot. Variants 2 and 3 pass number through the changed slot and
     * flags as the trailing defaults mask.
     */
    public final int number;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;
    public final int variant;

    /**
     * variant is kept exactly as passed. The argument shape here matches variants 0, 1, 4 and 5,
     * and any value above 4 ends in the CbtTrendAiSection branch.
     */
    public TrendSectionContent(Object item, int number, boolean flag, Function0 first, Function0 second, Function0 third, int flags, int variant) {
        this.variant = variant;
        this.item = item;
        this.number = number;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * This constructor always selects variant 2. number carries the changed bits and flags carries
     * the defaults mask.
     */
    public TrendSectionContent(String item, androidx.compose.ui.Modifier first, String second, boolean flag, androidx.compose.runtime.internal.ComposableLambda third, int number, int flags) {
        this.variant = 2;
        this.item = item;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.number = number;
        this.flags = flags;
    }

    /**
     * This constructor always selects variant 3. item holds the Function2 content slot for
     * BotEntry rather than a DTO.
     */
    public TrendSectionContent(Function0 first, Function2 item, String second, String third, boolean flag, int number, int flags) {
        this.variant = 3;
        this.first = first;
        this.item = item;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.number = number;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer;
        switch (this.variant) {
            case 0:
                composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                // flags | 1 sets the lowest bit before d0.q_2.I; for example, flags 0 becomes 1.
                JournalTrendScreens.trendDetails((JournalTrendDto) this.item, this.number, this.flag, (Function0) this.first, (Function0) this.second, (Function0) this.third, composer, d0.q_2.I(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                JournalTrendScreens.aiInsightCard((JournalTrendAiDto) this.item, this.number, this.flag, (Function0) this.first, (Function0) this.second, (Function0) this.third, composer, d0.q_2.I(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The first five fields are cast back to the exact parameter types of
                // titledSection, so they must match the values given to the variant 2 constructor.
                PackageCardKt.titledSection((String) this.item, (androidx.compose.ui.Modifier) this.first, (String) this.second, this.flag, (androidx.compose.runtime.internal.ComposableLambda) this.third, composer, d0.q_2.I(this.number | 1), this.flags);
                return Unit.INSTANCE;
            case 3:
                composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                BotUiComponents.BotEntry((Function0) this.first, (Function2) this.item, (String) this.second, (String) this.third, this.flag, composer, d0.q_2.I(this.number | 1), this.flags);
                return Unit.INSTANCE;
            case 4:
                composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                CbtTrendComposablesKt.CbtTrendContent((CbtTrendDto) this.item, this.number, this.flag, (Function0) this.first, (Function0) this.second, (Function0) this.third, composer, d0.q_2.I(this.flags | 1));
                return Unit.INSTANCE;
            // Variant 5 and any other value above 4 land here.
            default:
                composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                CbtTrendComposablesKt.CbtTrendAiSection((CbtTrendAiDto) this.item, this.number, this.flag, (Function0) this.first, (Function0) this.second, (Function0) this.third, composer, d0.q_2.I(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
