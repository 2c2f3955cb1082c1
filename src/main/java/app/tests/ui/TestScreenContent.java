/*
 * Holds a DetailUiState, bottom bar content, back, next and submit callbacks and a modifier, and
 * calls TestScreens.TestQuestionContent with them each time it is invoked with a composer.
 */
package app.tests.ui;

public final class TestScreenContent implements kotlin.jvm.functions.Function2 {
    public final int $id;
    public final DetailUiState $state;
    /**
     * $bottomBar is a Function2, passed as TestQuestionContent's second argument right after the
     * state.
     */
    public final kotlin.jvm.functions.Function2 $bottomBar;
    public final kotlin.jvm.functions.Function0 $onBack;
    public final kotlin.jvm.functions.Function0 $onNext;
    public final kotlin.jvm.functions.Function0 $onSubmit;
    public final androidx.compose.ui.Modifier $modifier;

    public TestScreenContent(DetailUiState detailUiState, kotlin.jvm.functions.Function2 bottomBar, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onNext, kotlin.jvm.functions.Function0 onSubmit, androidx.compose.ui.Modifier modifier, int changed, int id) {
        this.$id = id;
        this.$state = detailUiState;
        this.$bottomBar = bottomBar;
        this.$onBack = onBack;
        this.$onNext = onNext;
        this.$onSubmit = onSubmit;
        this.$modifier = modifier;
    }

    /**
     * The second argument is checked only as a non-null Integer and is otherwise ignored.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches are identical, so whatever its value, $id leads to the same
        // TestQuestionContent call.
        switch (this.$id) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The changed value is fixed at d0.q_2.I(1) for every call.
                    int changed = d0.q_2.I(1);
                    kotlin.jvm.functions.Function0 onSubmit = this.$onSubmit;
                    androidx.compose.ui.Modifier modifier = this.$modifier;
                    TestScreens.TestQuestionContent(this.$state, this.$bottomBar, this.$onBack, this.$onNext, onSubmit, modifier, composer, changed);
                    return Z7.A_2.a;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = d0.q_2.I(1);
                    kotlin.jvm.functions.Function0 onSubmit = this.$onSubmit;
                    androidx.compose.ui.Modifier modifier = this.$modifier;
                    TestScreens.TestQuestionContent(this.$state, this.$bottomBar, this.$onBack, this.$onNext, onSubmit, modifier, composer, changed);
                    return Z7.A_2.a;
                }
        }
    }
}
