package journaling.ui;

/**
 * Coroutine body that raises the recording flag only when the current UiState demands a
 * subscription.
 */
public final class ConditionalStateAction extends f8.SuspendLambda implements o8.Function2 {
    public final d0.Z_2 stateHolder;
    public final d0.Z_2 recordingState;

    public ConditionalStateAction(d0.Z_2 stateHolder, d0.Z_2 recordingState, d8.Continuation continuation) {
        super(2, continuation);

        this.stateHolder = stateHolder;
        this.recordingState = recordingState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        z8.CoroutineScope coroutineScope = (z8.CoroutineScope) object;
        ((ConditionalStateAction) this.k((d8.Continuation) object2, coroutineScope)).invokeSuspend(Z7.Unit.INSTANCE);
        return Z7.Unit.INSTANCE;
    }

    @Override
    public final d8.Continuation k(d8.Continuation continuation, Object object) {
        // Builds a fresh instance for the given continuation, sharing the same two state holders.
        return new ConditionalStateAction(stateHolder, recordingState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Z7.a_2.f(object);
        float iconSize = JournalWriteScreen.iconSize;

        // The value is read once when the body runs. Later changes to stateHolder do not
        // re-trigger this check.
        if (((UiState) this.stateHolder.getValue()).subscriptionRequired) {
            JournalWriteScreen.setFlag(this.recordingState, true);
        }

        return Z7.Unit.INSTANCE;
    }
}
