/*
 * Adapts a set of dialog callbacks to a two-argument Compose lambda and chooses which screen to
 * draw by variant. Both constructors fill the same fields and differ only in parameter order; the
 * int before variant is not stored. invoke draws the chosen screen with text, onConfirm, onDismiss
 * and onAction in that order.
 */
package app.ui2;

import Z7.A_2;

import androidx.compose.runtime.Composer;

import app.tests.ui.TestScreens;

public final class DialogActionLambda implements kotlin.jvm.functions.Function2 {
    /**
     * variant 0 and 1 both draw CheckEnabledContinuation.ActionDialog, 2 draws ShareResultScreen,
     * and any other value draws TestTakeScreen.
     */
    public final int variant;
    public final String text;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function1 onAction;
    public final kotlin.jvm.functions.Function0 onDismiss;

    public DialogActionLambda(String str, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function02, int i, int i2) {
        this.variant = i2;
        this.text = str;
        this.onConfirm = function0;
        this.onAction = function1;
        this.onDismiss = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument must be a non-null Integer but its value is unused; the flags come
        // from d0.q_2.I(1).
        int flags = d0.q_2.I(1);
        switch (this.variant) {
            case 0:
                CheckEnabledContinuation.ActionDialog(flags, composer, this.text, this.onConfirm, this.onDismiss, this.onAction);
                return A_2.a;
            case 1:
                CheckEnabledContinuation.ActionDialog(flags, composer, this.text, this.onConfirm, this.onDismiss, this.onAction);
                return A_2.a;
            case 2:
                TestScreens.ShareResultScreen(flags, composer, this.text, this.onConfirm, this.onDismiss, this.onAction);
                return A_2.a;
            default:
                TestScreens.TestTakeScreen(flags, composer, this.text, this.onConfirm, this.onDismiss, this.onAction);
                return A_2.a;
        }
    }

    /**
     * Same fields as the other constructor, with the Function1 given second; this overload lets
     * callers pass the callbacks in either order.
     */
    public DialogActionLambda(String str, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i, int i2) {
        this.variant = i2;
        this.text = str;
        this.onAction = function1;
        this.onConfirm = function0;
        this.onDismiss = function02;
    }
}
