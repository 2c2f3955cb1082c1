/*
 * Replays one composable call chosen by kind: 0 is PlaceholderBox, 1 is HabitReportScaffold, 2 is
 * weeklyReportScreen, 3 is PackageCard, and any other kind is BookingScreen. first and second are
 * stored untyped and cast to whatever each branch's callee takes, so whoever constructs it must
 * match them to kind.
 */
package journaling.ui;

import app.auth.ui.PackageCardKt;
import app.booking.ui.TherapistBookingScreensKt;
import app.insights.ui.HabitReportComposables;
import app.insights.ui.ReportScreensKt;

public final class DialogLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int changedFlags;
    public final int extraFlags;
    public final Object first;
    public final Object second;

    /**
     * Stores onClick as second, so this form suits the branches that read second as a Function0:
     * kind 1 and the default.
     */
    public DialogLambda(int changedFlags, int extraFlags, Object first, kotlin.jvm.functions.Function0 onClick, int flags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
        this.first = first;
        this.second = onClick;
    }

    public DialogLambda(Object first, Object second, int changedFlags, int extraFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) changed).getClass();
                // Here changedFlags, with its lowest bit set, goes through d0.q_2.I and extraFlags
                // is passed unchanged; kind 3 uses the same split.
                LoaderWidgetsKt.PlaceholderBox((androidx.compose.ui.Modifier) first, (androidx.compose.runtime.internal.ComposableLambda) second, composer, d0.q_2.I(changedFlags | 1), extraFlags);
                return Z7.A_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) changed).getClass();
                // Both flag fields are plain arguments here and d0.q_2.I receives the constant 1,
                // as in the default branch.
                HabitReportComposables.HabitReportScaffold(changedFlags, extraFlags, (kotlin.jvm.functions.Function0) first, (kotlin.jvm.functions.Function0) second, composer, d0.q_2.I(1));
                return Z7.A_2.a;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) changed).getClass();
                // The roles swap in this branch: changedFlags is a plain argument and extraFlags
                // gets its lowest bit set, so an extraFlags of 6 is passed as 7.
                ReportScreensKt.weeklyReportScreen((kotlin.jvm.functions.Function0) first, (androidx.compose.ui.Modifier.Companion) second, changedFlags, composer, d0.q_2.I(extraFlags | 1));
                return Z7.A_2.a;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) changed).getClass();
                PackageCardKt.PackageCard((androidx.compose.ui.Modifier) first, (androidx.compose.foundation.shape.RoundedCornerShape) second, composer, d0.q_2.I(changedFlags | 1), extraFlags);
                return Z7.A_2.a;
            }
            // Every kind above 3 expects first to be a String and second an kotlin.jvm.functions.Function0.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) changed).getClass();
                // A negative kind also lands here; for example, kind -1 renders BookingScreen.
                TherapistBookingScreensKt.BookingScreen(changedFlags, extraFlags, (String) first, (kotlin.jvm.functions.Function0) second, composer, d0.q_2.I(1));
                return Z7.A_2.a;
            }
        }
    }
}
