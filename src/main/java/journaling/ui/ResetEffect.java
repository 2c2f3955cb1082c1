package journaling.ui;

/**
 * Sets the flag in owner to true when enabled. This effect never sets it back to false.
 */
public final class ResetEffect extends f8.i implements o8.e_2 {
    public final boolean enabled;
    public final d0.Z_2 owner;

    public ResetEffect(boolean enabled, d0.Z_2 mutableState, d8.c_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.owner = mutableState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        z8.C_2 coroutineScope = (z8.C_2) scope;
        return ((ResetEffect) k((d8.c_2) continuation, coroutineScope)).n(Z7.A_2.a);
    }

    @Override
    public final d8.c_2 k(d8.c_2 continuation, Object value) {
        // Copies both fields into a new instance bound to the given continuation. The value
        // argument is ignored.
        return new ResetEffect(enabled, owner, continuation);
    }

    @Override
    public final Object n(Object result) {
        Z7.a_2.f(result);
        if (enabled) { VoiceJournalingScreenKt.setFlag(owner, true); }
        return Z7.A_2.a;
    }
}
