package journaling.ui;

/**
 * Sets second's flag to true only when first holds a VoiceUiState whose subscriptionRequired is
 * true. It never clears the flag.
 */
public final class ConditionalResetEffect extends f8.i implements o8.e_2 {
    public final d0.Z_2 first;
    public final d0.Z_2 second;

    public ConditionalResetEffect(d0.Z_2 firstState, d0.Z_2 secondState, d8.c_2 continuation) {
        super(2, continuation);
        this.first = firstState;
        this.second = secondState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        z8.C_2 coroutineScope = (z8.C_2) scope;
        return ((ConditionalResetEffect) k((d8.c_2) continuation, coroutineScope)).n(Z7.A_2.a);
    }

    @Override
    public final d8.c_2 k(d8.c_2 continuation, Object value) {
        return new ConditionalResetEffect(first, second, continuation);
    }

    @Override
    public final Object n(Object result) {
        Z7.a_2.f(result);
        int seconds = VoiceJournalingScreenKt.zeroSeconds;
        // first must hold a VoiceUiState, or the cast throws ClassCastException.
        if (((VoiceUiState) first.getValue()).subscriptionRequired) { VoiceJournalingScreenKt.setFlag(second, true); }
        return Z7.A_2.a;
    }
}
