package app.ui.compose;

/**
 * Holds the progress bar arguments for a later call. The constructor's flags are dropped, and
 * invoke always passes d0.q_2.I(1).
 */
public final class TimedRangeLambda implements o8.e_2 {
    public final long startTime;
    public final long endTime;
    public final boolean enabled;
    public final o8.c_2 callback;
    public final t0.q_2 state;

    public TimedRangeLambda(long startTime, long endTime, boolean enabled, o8.c_2 callback, t0.q_2 state, int flags) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object argument0, Object argument1) {
        d0.G_2 composer = (d0.G_2) argument0;
        ((Integer)argument1).intValue();
        d0.G_2 composer0 = composer;
        int flags = d0.q_2.I(1);
        t0.q_2 state = this.state;
        o8.c_2 callback = this.callback;
        boolean isEnabled = this.enabled;
        long startTime = this.startTime;
        long endTime = this.endTime;
        PlayerUi.showProgressBar(startTime, endTime, isEnabled, callback, state, composer0, flags);
        return Z7.A_2.a;
    }
}
