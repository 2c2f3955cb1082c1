package app.packages.ui2;

/**
 * Both kinds run identical code. kind is only stored.
 */
public final class PackageActionLambda implements o8.e_2 {
    public final int kind;

    public final IntakeUiState controller;
    public final o8.c_2 onPrimaryClick;
    public final o8.c_2 onSecondaryClick;
    public final o8.c_2 onTertiaryClick;
    public final o8.a_2 leading;
    public final o8.a_2 trailing;
    public final int changed;

    /**
     * The row callbacks and the two o8.a_2 slots are forwarded untouched to IntakeContent.
     */
    public PackageActionLambda(IntakeUiState controller, o8.c_2 onPrimaryClick, o8.c_2 onSecondaryClick, o8.c_2 onTertiaryClick, o8.a_2 leading, o8.a_2 trailing, int changed, int kind) {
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
                d0.G_2 composer = (d0.G_2) obj;
                // The low bit is set on the stored changed flags.
                int changed = d0.q_2.I(this.changed | 1);
                o8.a_2 leading = this.leading;
                o8.a_2 trailing = this.trailing;
                PackageViewModelScreens.IntakeContent(controller, onPrimaryClick, onSecondaryClick, onTertiaryClick, leading, trailing, composer, changed);
                return Z7.A_2.a;
            }
            default: {
                d0.G_2 composer = (d0.G_2) obj;
                int changed = d0.q_2.I(this.changed | 1);
                o8.a_2 leading = this.leading;
                o8.a_2 trailing = this.trailing;
                PackageViewModelScreens.IntakeContent(controller, onPrimaryClick, onSecondaryClick, onTertiaryClick, leading, trailing, composer, changed);
                return Z7.A_2.a;
            }
        }
    }
}
