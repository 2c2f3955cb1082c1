/*
 * Defers a call to trendChartWithAxes with stored values, labels and size so it can run as
 * composable content. Variant 0 applies the composer's skip check on the changed bits. Variant 1
 * always calls through and passes d0.q_2.I(1) instead of the incoming value.
 */
package journaling.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrendChartContent implements Function2 {
    public final int variant;
    public final List values;
    public final List labels;
    public final float size;

    public TrendChartContent(List values, List labels, float size) {
        this.variant = 0;
        this.values = values;
        this.labels = labels;
        this.size = size;
    }

    /**
     * The int parameter is discarded; using this overload is what selects variant 1.
     */
    public TrendChartContent(List values, List labels, float size, int ignored) {
        this.variant = 1;
        this.values = values;
        this.labels = labels;
        this.size = size;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (variant) {
            case 0: {
                int changedFlags = changed;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    JournalTrendScreens.trendChartWithAxes(this.values, this.labels, this.size, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // getClass only forces a null check on the boxed argument; its value is never
                // used.
                changed.getClass();
                JournalTrendScreens.trendChartWithAxes(this.values, this.labels, this.size, composer, d0.q_2.I(1));
                return Unit.INSTANCE;
        }
    }
}
