/*
 * Two-argument composable wrapper that draws DurationText for the stored duration in milliseconds,
 * with flags from d0.q_2.I(0x1); p2 must be an Integer, though its value is unused.
 */
package app.voice;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VoiceMuteLambda implements Function2 {
    public final long durationMs;

    public VoiceMuteLambda(final long durationMs, final int ownerIndex) {
        this.durationMs = durationMs;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        final int changed = d0.q_2.I(0x1);
        VoiceComposablesKt.DurationText(this.durationMs, composer, changed);
        return Unit.INSTANCE;
    }
}
