package app.tests.ui;

/**
 * Holds one QuestionContent call with its state, bottom bar, back, next and submit callbacks, and
 * modifier.
 */
public final class TestScreenContent implements o8.e_2 {
    public final int $id;
    public final DetailUiState $state;
    public final o8.e_2 $bottomBar;
    public final o8.a_2 $onBack;
    public final o8.a_2 $onNext;
    public final o8.a_2 $onSubmit;
    public final t0.q_2 $modifier;

    /**
     * The changed argument is not kept, and invoke always uses d0.q_2.I(1). The id only picks
     * between two identical branches.
     */
    public TestScreenContent(DetailUiState detailUiState, o8.e_2 bottomBar, o8.a_2 onBack, o8.a_2 onNext, o8.a_2 onSubmit, t0.q_2 modifier, int changed, int id) {
        this.$id = id;
        this.$state = detailUiState;
        this.$bottomBar = bottomBar;
        this.$onBack = onBack;
        this.$onNext = onNext;
        this.$onSubmit = onSubmit;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$id) {
            case 0:
                {
                    d0.G_2 composer = (d0.G_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = d0.q_2.I(1);
                    o8.a_2 onSubmit = this.$onSubmit;
                    t0.q_2 modifier = this.$modifier;
                    TestScreens.QuestionContent(this.$state, this.$bottomBar, this.$onBack, this.$onNext, onSubmit, modifier, composer, changed);
                    return Z7.A_2.a;
                }
            default:
                {
                    d0.G_2 composer = (d0.G_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = d0.q_2.I(1);
                    o8.a_2 onSubmit = this.$onSubmit;
                    t0.q_2 modifier = this.$modifier;
                    TestScreens.QuestionContent(this.$state, this.$bottomBar, this.$onBack, this.$onNext, onSubmit, modifier, composer, changed);
                    return Z7.A_2.a;
                }
        }
    }
}
