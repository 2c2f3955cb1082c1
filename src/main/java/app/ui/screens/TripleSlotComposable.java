/*
 * Holds three callbacks and forwards all of them, in order, to one of three five-argument screen
 * functions chosen by variant: 0 for ReportScreens.ReportScreen, 1 for
 * JournalTrendScreens.trendPanel, anything else for PackageScreenContent2.PackageCancelContent.
 * The Integer argument is unboxed and discarded; every target gets d0.q_2.I(1) instead.
 */
package app.ui.screens;

import app.packages.ui2.PackageScreenContent2;
import journaling.ui.JournalTrendScreens;

public final class TripleSlotComposable implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 first;
    public final kotlin.jvm.functions.Function0 second;
    public final kotlin.jvm.functions.Function0 third;

    public TripleSlotComposable(kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 third, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // The cast and unboxing run before the switch, so a non-Composer first argument or a
        // non-Integer second one throws whatever the variant.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                ReportScreens.ReportScreen(this.first, this.second, this.third, composer, d0.q_2.I(1));
                return Z7.A_2.a;
            case 1:
                JournalTrendScreens.trendPanel(this.first, this.second, this.third, composer, d0.q_2.I(1));
                return Z7.A_2.a;
            default:
                PackageScreenContent2.PackageCancelContent(this.first, this.second, this.third, composer, d0.q_2.I(1));
                return Z7.A_2.a;
        }
    }
}
