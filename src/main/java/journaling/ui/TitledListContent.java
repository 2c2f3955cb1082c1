/*
 * Bundles a title and a list into a callback that takes a Composer and an Integer, and dispatches
 * on kind to a renderer. Kinds 0 and 1 both call TrackerChoiceMapper.showTitledList. Kind 2 and
 * every other value call CbtTrendComposablesKt.cbtTrendItems.
 */
package journaling.ui;

import app.cbt.ui.CbtTrendComposablesKt;

import java.util.List;

public final class TitledListContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String title;
    public final List items;

    /**
     * The changed argument is not stored, so the flags each branch passes on never depend on it.
     */
    public TitledListContent(int changed, int kind, String title, List items) {
        this.kind = kind;
        this.title = title;
        this.items = items;
    }

    @Override
    public final Object invoke(Object arg1, Object intArg) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                ((Integer) intArg).getClass();
                // Casting the Integer argument makes a null or non-Integer value throw. Every
                // branch hands its renderer d0.q_2.I(1), whatever was passed in.
                int flags = d0.q_2.I(1);
                TrackerChoiceMapper.showTitledList(title, items, composer, flags);
                return Z7.A_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                ((Integer) intArg).getClass();
                int flags = d0.q_2.I(1);
                // This is the same call as kind 0, so kinds 0 and 1 render identically.
                TrackerChoiceMapper.showTitledList(title, items, composer, flags);
                return Z7.A_2.a;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                ((Integer) intArg).getClass();
                int flags = d0.q_2.I(1);
                CbtTrendComposablesKt.cbtTrendItems(title, items, composer, flags);
                return Z7.A_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                ((Integer) intArg).getClass();
                int flags = d0.q_2.I(1);
                CbtTrendComposablesKt.cbtTrendItems(title, items, composer, flags);
                return Z7.A_2.a;
            }
        }
    }
}
