/*
 * Captures the arguments of one PackageViewModelScreens.IntakeContent call so it can run later as
 * a two-argument function whose first argument is the Composer. invoke ignores the second
 * argument, derives the flags from the stored changed value and returns Z7.A_2.a.
 */
package app.packages.ui2;

public final class PackageActionLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the switch branch in invoke, but case 0 and the default branch make the same call,
     * so every kind gives the same result.
     */
    public final int kind;

    public final IntakeUiState controller;
    public final kotlin.jvm.functions.Function1 onPrimaryClick;
    public final kotlin.jvm.functions.Function1 onSecondaryClick;
    public final kotlin.jvm.functions.Function1 onTertiaryClick;
    public final kotlin.jvm.functions.Function0 leading;
    public final kotlin.jvm.functions.Function0 trailing;
    /**
     * Flag bits fixed at construction; each invoke derives its flags from them, so repeated calls
     * see the same input.
     */
    public final int changed;

    /**
     * The row callbacks and the two kotlin.jvm.functions.Function0 slots are forwarded untouched to IntakeContent.
     */
    public PackageActionLambda(IntakeUiState controller, kotlin.jvm.functions.Function1 onPrimaryClick, kotlin.jvm.functions.Function1 onSecondaryClick, kotlin.jvm.functions.Function1 onTertiaryClick, kotlin.jvm.functions.Function0 leading, kotlin.jvm.functions.Function0 trailing, int changed, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onTertiaryClick = onTertiaryClick;
        this.leading = leading;
        this.trailing = trailing;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The lowest bit is forced on before d0.q_2.I, so a stored 4 becomes 5 and a
                // stored 5 stays 5.
                int changed = d0.q_2.I(this.changed | 1);
                kotlin.jvm.functions.Function0 leading = this.leading;
                kotlin.jvm.functions.Function0 trailing = this.trailing;
                // Arguments go out in the constructor's order, with the Composer and the derived
                // flags added last.
                PackageViewModelScreens.IntakeContent(controller, onPrimaryClick, onSecondaryClick, onTertiaryClick, leading, trailing, composer, changed);
                return Z7.A_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = d0.q_2.I(this.changed | 1);
                kotlin.jvm.functions.Function0 leading = this.leading;
                kotlin.jvm.functions.Function0 trailing = this.trailing;
                PackageViewModelScreens.IntakeContent(controller, onPrimaryClick, onSecondaryClick, onTertiaryClick, leading, trailing, composer, changed);
                return Z7.A_2.a;
            }
        }
    }
}
