/*
 * Replays one label-style composable call chosen by kind: 0 is TrendLabel, 1 is ReportLabel, 2 is
 * CbtTrendLabel, and any other kind is PriceLabel. Kinds 0 to 2 read value as a String, while the
 * default branch reads it as a Modifier.
 */
package journaling.ui;

import app.cbt.ui.CbtTrendComposablesKt;
import app.insights.ui.HabitReportComposables;
import app.voice.VoiceComposables;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object value;
    public final boolean enabled;
    public final int changedFlags;
    public final int index;

    /**
     * Must be given kind 0, 1 or 2. With any other kind, invoke reaches the default branch and
     * casts the stored String to Modifier, which throws ClassCastException.
     */
    public ContentLambda(int changedFlags, int index, int kind, String text, boolean enabled) { this.kind = kind; this.value = text; this.enabled = enabled; this.changedFlags = changedFlags; this.index = index; }
    /**
     * Always sets kind 3, so invoke takes the default PriceLabel branch and reads value as the
     * Modifier stored here.
     */
    public ContentLambda(int changedFlags, boolean enabled, int index, androidx.compose.ui.Modifier modifier, int flags) { this.kind = 3; this.changedFlags = changedFlags; this.enabled = enabled; this.index = index; this.value = modifier; }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) changed).getClass();
                JournalTrendScreens.TrendLabel((String) value, enabled, composer, d0.q_2.I(changedFlags | 1), index);
                return Z7.A_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) changed).getClass();
                HabitReportComposables.ReportLabel((String) value, enabled, composer, d0.q_2.I(changedFlags | 1), index);
                return Z7.A_2.a;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) changed).getClass();
                CbtTrendComposablesKt.CbtTrendLabel((String) value, enabled, composer, d0.q_2.I(changedFlags | 1), index);
                return Z7.A_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) changed).getClass();
                // Unlike the label branches, changedFlags goes in as a plain argument, and the
                // value handed to d0.q_2.I is the constant 1.
                VoiceComposables.PriceLabel(changedFlags, enabled, index, (androidx.compose.ui.Modifier) value, composer, d0.q_2.I(1));
                return Z7.A_2.a;
            }
        }
    }
}
