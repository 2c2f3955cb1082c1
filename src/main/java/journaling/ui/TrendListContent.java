/*
 * Stores the arguments of one of two composable calls and replays them when invoked. Variant 0
 * draws trendLineChart from two lists and a size, and variant 1 draws shapedBox from a modifier,
 * size and rounded shape. Both forward the stored changed value (with its lowest bit set, through
 * d0.q_2.I) and the stored defaults mask. The changed value passed to invoke is ignored.
 */
package journaling.ui;

import app.auth.ui.PackageCardKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrendListContent implements Function2 {
    public final int variant;
    /**
     * first and second are untyped so both constructors can share them; invoke casts them back
     * according to variant.
     */
    public final Object first;
    public final Object second;
    public final float size;
    public final int changed;
    public final int defaults;

    public TrendListContent(List first, List second, float size, int changed, int defaults) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    public TrendListContent(androidx.compose.ui.Modifier first, float size, androidx.compose.foundation.shape.RoundedCornerShape second, int changed, int defaults) {
        this.variant = 1;
        this.first = first;
        this.size = size;
        this.second = second;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Object result;
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // changed | 1 sets bit 0 before d0.q_2.I is applied; for example, a stored 6
                // becomes 7 and a stored 7 stays 7.
                JournalTrendScreens.trendLineChart((List) this.first, (List) this.second, this.size, composer, d0.q_2.I(this.changed | 1), this.defaults);
                result = Unit.INSTANCE;
                break;
            default:
                androidx.compose.runtime.Composer otherComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                PackageCardKt.shapedBox((androidx.compose.ui.Modifier) this.first, this.size, (androidx.compose.foundation.shape.RoundedCornerShape) this.second, otherComposer, d0.q_2.I(this.changed | 1), this.defaults);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
