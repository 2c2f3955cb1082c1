/*
 * Holds a title, a subtitle and two no-argument actions, and renders one of two screens with them
 * when invoked with a composer. The kind fixed by the chosen constructor decides which screen:
 * kind 0 calls ContentScreens.ContentDetailScreen and any other kind calls
 * VerifyScreensKt.SubscriptionVerifyScreen. Both calls get the same arguments in the same order.
 */
package app.ui.compose;

import app.ui2.VerifyScreensKt;

public final class ActionPairLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    /**
     * Fixed per constructor: 0 for the overload that takes the actions before the subtitle, 1 for
     * the one that takes both strings first.
     */
    public final int kind;
    public final String subtitle;
    public final kotlin.jvm.functions.Function0 secondaryAction;
    public final kotlin.jvm.functions.Function0 primaryAction;

    /**
     * (String, kotlin.jvm.functions.Function0, kotlin.jvm.functions.Function0, String) invokes ContentScreens.ContentDetailScreen
     *   1, composer, title, subtitle, primaryAction, secondaryAction
     */
    public ActionPairLambda(String title, kotlin.jvm.functions.Function0 primaryAction, kotlin.jvm.functions.Function0 secondaryAction, String subtitle, int flags) {
        this.kind = 0;
        this.title = title;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.subtitle = subtitle;
    }

    /**
     * (String, String, kotlin.jvm.functions.Function0, kotlin.jvm.functions.Function0) invokes VerifyScreensKt.SubscriptionVerifyScreen
     *   1, composer, title, subtitle, primaryAction, secondaryAction
     */
    public ActionPairLambda(String title, String subtitle, kotlin.jvm.functions.Function0 primaryAction, kotlin.jvm.functions.Function0 secondaryAction, int flags) {
        this.kind = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object argument0, Object argument1) {
        int flags;
        androidx.compose.runtime.Composer composer;
        kotlin.jvm.functions.Function0 secondaryAction;
        kotlin.jvm.functions.Function0 primaryAction;
        // argument0 must be a Composer and argument1 an Integer, or the casts throw
        // ClassCastException; the flags passed on come from d0.q_2.I(1), not from argument1.
        if (this.kind == 0) {
            composer = (androidx.compose.runtime.Composer) argument0;
            ((Integer)argument1).intValue();
            int flags0 = 1;
            flags = d0.q_2.I(flags0);
            secondaryAction = this.secondaryAction;
            primaryAction = this.primaryAction;
            ContentScreens.ContentDetailScreen(flags, composer, this.title, this.subtitle, primaryAction, secondaryAction);
        } else {
            composer = (androidx.compose.runtime.Composer) argument0;
            ((Integer)argument1).intValue();
            int flags0 = 1;
            flags = d0.q_2.I(flags0);
            primaryAction = this.primaryAction;
            secondaryAction = this.secondaryAction;
            VerifyScreensKt.SubscriptionVerifyScreen(flags, composer, this.title, this.subtitle, primaryAction, secondaryAction);
        }

        // Both branches return the same Z7.A_2.a, whatever the screen call did.
        return Z7.A_2.a;
    }
}
