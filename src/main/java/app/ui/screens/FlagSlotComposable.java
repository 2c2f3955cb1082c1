/*
 * Packs a flag, a callback and an int into a two-argument Compose lambda that picks one of three
 * calls by variant: 0 goes to ReportScreens.ReportSummary, 1 to ResponseParser.showResponse, and
 * any other value to v9.z_2.q. Every branch unboxes and drops its Integer argument and returns
 * Z7.A_2.a.
 */
package app.ui.screens;

import app.responses.ResponseParser;

public final class FlagSlotComposable implements kotlin.jvm.functions.Function2 {
    /**
     * Read only by the switch in invoke; the constructor that takes bits first always sets it to
     * 0.
     */
    public final int variant;
    public final int bits;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 content;

    public FlagSlotComposable(boolean enabled, kotlin.jvm.functions.Function0 content, int bits, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.content = content;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Case 0 passes bits straight to ReportSummary and gives d0.q_2.I a constant 1; case 1 and
        // the default pass bits | 1 to d0.q_2.I instead, so bits 4 becomes 5.
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ReportScreens.ReportSummary(this.bits, this.enabled, this.content, composer, d0.q_2.I(1));
                return Z7.A_2.a;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ResponseParser.showResponse(this.enabled, this.content, composer2, d0.q_2.I(this.bits | 1));
                return Z7.A_2.a;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                v9.z_2.q(this.enabled, this.content, composer3, d0.q_2.I(this.bits | 1));
                return Z7.A_2.a;
        }
    }

    public FlagSlotComposable(int bits, boolean enabled, kotlin.jvm.functions.Function0 content, int flags) {
        this.variant = 0;
        this.bits = bits;
        this.enabled = enabled;
        this.content = content;
    }
}
