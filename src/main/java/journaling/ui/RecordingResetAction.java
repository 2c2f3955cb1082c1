/*
 * Suspend lambda that, when resetOnStart is true, passes recordingState and true to
 * JournalWriteScreen.setFlag; when it is false, the lambda does nothing. Each invoke builds a copy
 * through create and runs it once.
 */
package journaling.ui;

public final class RecordingResetAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean resetOnStart;
    public final androidx.compose.runtime.MutableState recordingState;

    public RecordingResetAction(boolean resetOnStart, androidx.compose.runtime.MutableState recordingState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.resetOnStart = resetOnStart;
        this.recordingState = recordingState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) object;
        ((RecordingResetAction) this.create(coroutineScope, (kotlin.coroutines.Continuation) object2)).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        // The copy keeps the same flag and the same MutableState object, so every run targets one
        // state.
        return new RecordingResetAction(this.resetOnStart, this.recordingState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Z7.a_2.f(object);
        // resetOnStart is final, so every run of one instance takes the same branch.
        if (this.resetOnStart) {
            JournalWriteScreen.setFlag(this.recordingState, true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
