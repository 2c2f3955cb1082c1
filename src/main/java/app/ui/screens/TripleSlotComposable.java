package app.ui.screens;

import app.packages.ui2.PackageScreenContent2;
import journaling.ui.JournalTrendScreens;

/**
 * Holds three callbacks and passes them in the same order to one of three screens. flags is
 * accepted but not stored.
 */
public final class TripleSlotComposable implements o8.e_2 {
    public final int variant;
    public final o8.a_2 first;
    public final o8.a_2 second;
    public final o8.a_2 third;

    public TripleSlotComposable(o8.a_2 first, o8.a_2 second, o8.a_2 third, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        d0.G_2 composer = (d0.G_2) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                ReportScreens.ReportScreen(this.first, this.second, this.third, composer, d0.q_2.I(1));
                return Z7.A_2.a;
            case 1:
                JournalTrendScreens.trendPanel(this.first, this.second, this.third, composer, d0.q_2.I(1));
                return Z7.A_2.a;
            // Any variant other than 0 or 1 lands here, so an unexpected value shows the package
            // cancel content.
            default:
                PackageScreenContent2.PackageCancelContent(this.first, this.second, this.third, composer, d0.q_2.I(1));
                return Z7.A_2.a;
        }
    }
}
