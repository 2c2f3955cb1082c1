package journaling.ui;

/**
 * Calls retry on owner's stateHolder only when enabled is true. Otherwise the body returns without
 * effect.
 */
public final class ClearEffect extends f8.i implements o8.e_2 {
    public final boolean enabled;
    public final JournalingViewModel owner;

    public ClearEffect(boolean enabled, JournalingViewModel journalingViewModel, d8.c_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.owner = journalingViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        z8.C_2 coroutineScope = (z8.C_2) scope;
        return ((ClearEffect) k((d8.c_2) continuation, coroutineScope)).n(Z7.A_2.a);
    }

    @Override
    public final d8.c_2 k(d8.c_2 continuation, Object value) {
        // Copies both fields into a new instance for the given continuation. The value argument is
        // ignored.
        return new ClearEffect(enabled, owner, continuation);
    }

    @Override
    public final Object n(Object result) {
        Z7.a_2.f(result);
        if (enabled) { owner.stateHolder.retry(); }
        return Z7.A_2.a;
    }
}
