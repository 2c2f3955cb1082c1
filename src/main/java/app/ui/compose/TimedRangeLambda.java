/*
 * Replays a PlayerUiKt.PlayerProgressBar call when invoked with a composer, passing the stored
 * start and end times, enabled flag, callback and Modifier with flags from d0.q_2.I(1).
 */
package app.ui.compose;

public final class TimedRangeLambda implements kotlin.jvm.functions.Function2 {
    public final long startTime;
    public final long endTime;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 callback;
    /**
     * Despite its name, this holds a Modifier, which is passed as the fifth argument of
     * PlayerProgressBar.
     */
    public final androidx.compose.ui.Modifier state;

    public TimedRangeLambda(long startTime, long endTime, boolean enabled, kotlin.jvm.functions.Function1 callback, androidx.compose.ui.Modifier state, int flags) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object argument0, Object argument1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) argument0;
        ((Integer)argument1).intValue();
        androidx.compose.runtime.Composer composer0 = composer;
        int flags = d0.q_2.I(1);
        androidx.compose.ui.Modifier state = this.state;
        kotlin.jvm.functions.Function1 callback = this.callback;
        boolean isEnabled = this.enabled;
        long startTime = this.startTime;
        long endTime = this.endTime;
        PlayerUiKt.PlayerProgressBar(startTime, endTime, isEnabled, callback, state, composer0, flags);
        return Z7.A_2.a;
    }
}
