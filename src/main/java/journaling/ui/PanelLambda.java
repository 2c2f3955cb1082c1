/*
 * Replays a composable that takes text, enabled and onClick, chosen by kind: 0 is TrendButton, 1
 * is StatusLabel, 2 is ScoreSummary, and any other kind is cbtTrendActionButton.
 */
package journaling.ui;

import app.tests.ui.TestScreens;
import app.cbt.ui.CbtTrendComposablesKt;

public final class PanelLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String text;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;

    /**
     * Only kind, text, enabled and onClick are kept. Each branch of invoke hands d0.q_2.I the
     * constant 1 rather than any flags the caller supplied.
     */
    public PanelLambda(String text, boolean enabled, kotlin.jvm.functions.Function0 onClick, int flags, int kind) { this.kind = kind; this.text = text; this.enabled = enabled; this.onClick = onClick; }

    @Override
    public final Object invoke(Object obj, Object changed) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) changed).getClass();
        // All four callees receive the same three captured values in the same order, so changing
        // kind changes only which composable draws them. Kinds such as 3 or -1 take the default
        // branch.
        switch (kind) {
            case 0: {
                JournalTrendScreens.TrendButton(text, enabled, onClick, composer, d0.q_2.I(1));
                return Z7.A_2.a;
            }
            case 1: {
                TestScreens.StatusLabel(text, enabled, onClick, composer, d0.q_2.I(1));
                return Z7.A_2.a;
            }
            case 2: {
                TestScreens.ScoreSummary(text, enabled, onClick, composer, d0.q_2.I(1));
                return Z7.A_2.a;
            }
            default: {
                CbtTrendComposablesKt.cbtTrendActionButton(text, enabled, onClick, composer, d0.q_2.I(1));
                return Z7.A_2.a;
            }
        }
    }
}
