/*
 * Adapts two lists into a callback that takes a Composer and an Integer. The kind set at
 * construction decides whether both lists go to TrackerChoiceMapper.showDualList or to
 * ReportContentKt.TrackerList.
 */
package journaling.ui;

import app.insights.ui.ReportContentKt;

import java.util.List;

public final class DualListContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final List primary;
    public final List secondary;

    /**
     * Only outerKind and the two lists are kept; the other argument is not stored. Kind 0 routes
     * to showDualList, and any other value routes to TrackerList.
     */
    public DualListContent(List list1, List list2, int other, int outerKind) {
        this.kind = outerKind;
        this.primary = list1;
        this.secondary = list2;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                ((Integer) arg1).getClass();
                // The Integer argument is only cast, so a null or non-Integer value throws. The
                // flag handed on is d0.q_2.I(1), not the incoming value.
                int flag = d0.q_2.I(1);
                TrackerChoiceMapper.showDualList(this.primary, this.secondary, composer, flag);
                return Z7.A_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                ((Integer) arg1).getClass();
                int flag = d0.q_2.I(1);
                androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                ReportContentKt.TrackerList(this.primary, this.secondary, companion, composer, flag);
                return Z7.A_2.a;
            }
        }
    }
}
