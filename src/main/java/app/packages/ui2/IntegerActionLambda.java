/*
 * Wraps one int, one Function0 and one Function1 for three composable screens, and which
 * constructor built the object picks the screen. invoke casts its first argument to a Composer and
 * requires an Integer second argument. It then passes number, a d0.q_2.I value, the Composer,
 * action and callback in the order each screen takes them.
 */
package app.packages.ui2;

import app.cbt.ui.CbtScreensKt;
import app.scoring.ui2.ScoringScreenKt;

public final class IntegerActionLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final int number;
    public final kotlin.jvm.functions.Function0 action;
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * The parameter order alone selects the variant: int, Function0, Function1, int gives variant
     * 2, which draws CbtDetailScreen.
     */
    public IntegerActionLambda(int number, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 callback, int flags) {
        this.variant = 2;
        this.number = number;
        this.action = action;
        this.callback = callback;
    }

    /**
     * These are the same types as the constructor above in another order, which gives variant 0
     * and draws PackagePathScreen.
     */
    public IntegerActionLambda(int number, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function0 action, int flags) {
        this.variant = 0;
        this.number = number;
        this.callback = callback;
        this.action = action;
    }

    /**
     * With the Function0 first and the int last this gives variant 1, the only branch where number
     * feeds d0.q_2.I.
     */
    public IntegerActionLambda(kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 callback, int number) {
        this.variant = 1;
        this.action = action;
        this.callback = callback;
        this.number = number;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        Integer changed = (Integer) obj2;
        switch (i) {
            case 0:
                changed.intValue();
                PackageScreensKt.PackagePathScreen(this.number, d0.q_2.I(1), composer, this.action, this.callback);
                break;
            case 1:
                changed.intValue();
                // number | 1 sets the lowest bit, so a number of 4 becomes 5 and a number of 5
                // stays 5.
                ScoringScreenKt.WeeklyReportScreen(d0.q_2.I(this.number | 1), composer, this.action, this.callback);
                break;
            default:
                changed.intValue();
                CbtScreensKt.CbtDetailScreen(this.number, d0.q_2.I(1), composer, this.action, this.callback);
                break;
        }
        return Z7.A_2.a;
    }
}
