package journaling.ui;

/**
 * Coroutine body that sets the recording flag to true only when resetOnStart is set; otherwise it
 * finishes without touching recordingState.
 */
public final class RecordingResetAction extends f8.SuspendLambda implements o8.Function2 {
    public final boolean resetOnStart;
    public final d0.Z_2 recordingState;

    public RecordingResetAction(boolean resetOnStart, d0.Z_2 recordingState, d8.Continuation continuation) {
        super(2, continuation);
        this.resetOnStart = resetOnStart;
        this.recordingState = recordingState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        z8.CoroutineScope coroutineScope = (z8.CoroutineScope) object;
        ((RecordingResetAction) this.k((d8.Continuation) object2, coroutineScope)).invokeSuspend(Z7.Unit.INSTANCE);
        return Z7.Unit.INSTANCE;
    }

    @Override
    public final d8.Continuation k(d8.Continuation continuation, Object object) {
        // Each call gets its own instance bound to the given continuation, carrying over both
        // captured fields.
        return new RecordingResetAction(this.resetOnStart, this.recordingState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Z7.a_2.f(object);
        if (this.resetOnStart) {
            JournalWriteScreen.setFlag(this.recordingState, true);
        }
        return Z7.Unit.INSTANCE;
    }
}
