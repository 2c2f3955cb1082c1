/*
 * Two-argument composable wrapper that draws a SpeedOption from the stored speed, selected flag
 * and click handler, passing the Composer from p1 and the result of d0.q_2.I(0x1) as its flags.
 */
package app.voice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VoiceLevelLambda implements Function2 {
    public final float speed;
    public final boolean selected;
    public final Function0 onClick;

    public VoiceLevelLambda(final float speed, final boolean selected, final Function0 onClick, final int ownerIndex) {
        this.speed = speed;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        final int changed = d0.q_2.I(0x1);
        VoiceComposablesKt.SpeedOption(this.speed, this.selected, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
