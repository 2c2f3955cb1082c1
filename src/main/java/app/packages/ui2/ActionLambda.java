/*
 * Lets one Function2 class stand in for seven composable calls. invoke casts its first argument to
 * a Composer, reads the second as an Integer and switches on the variant stored by the
 * constructor. Each branch passes the same four arguments: first, second, the Composer and
 * d0.q_2.I(1).
 */
package app.packages.ui2;

import app.account.AuthScreensKt;
import app.account.delete.ProfileScreensKt;
import app.dialogs.WriteBuffer;
import app.voice.VoiceDialogsKt;

/**
 * Wraps two kotlin.jvm.functions.Function0 callbacks for one of seven screens, always passing first before second. Tags 0
 * to 5 choose explicitly, and any other tag reaches showOnboarding.
 */
public final class ActionLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 first;
    public final kotlin.jvm.functions.Function0 second;

    public ActionLambda(kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // A first argument that is not a Composer fails here with ClassCastException. A null or
        // non-Integer second argument fails on the next line, before any screen is drawn.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        kotlin.jvm.functions.Function0 obj3 = this.second;
        kotlin.jvm.functions.Function0 obj4 = this.first;
        // The constructor does not check the tag, so a value such as 6 or -1 falls to default and
        // draws the onboarding screen instead of failing.
        switch (i) {
            case 0:
                PackageScreensKt.PackageCompanionRoute(obj4, obj3, composer, d0.q_2.I(1));
                break;
            case 1:
                EmergencyHeaderKt.EmergencyHeader(obj4, obj3, composer, d0.q_2.I(1));
                break;
            case 2:
                PackageScreensKt.PackageHabitPickerScreen(obj4, obj3, composer, d0.q_2.I(1));
                break;
            case 3:
                ProfileScreensKt.AccountDeletionScreen(obj4, obj3, composer, d0.q_2.I(1));
                break;
            case 4:
                WriteBuffer.ConsentDialog(obj4, obj3, composer, d0.q_2.I(1));
                break;
            case 5:
                VoiceDialogsKt.RetryDialog(obj4, obj3, composer, d0.q_2.I(1));
                break;
            default:
                AuthScreensKt.showOnboarding(obj4, obj3, composer, d0.q_2.I(1));
                break;
        }
        return Z7.A_2.a;
    }
}
