/*
 * Suspend lambda that reads the current UiState in stateHolder and, if subscriptionRequired is
 * set, passes recordingState and true to JournalWriteScreen.setFlag. Each invoke builds a fresh
 * copy through create and runs it once.
 */
package journaling.ui;

public final class ConditionalStateAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState stateHolder;
    public final androidx.compose.runtime.MutableState recordingState;

    public ConditionalStateAction(androidx.compose.runtime.MutableState stateHolder, androidx.compose.runtime.MutableState recordingState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);

        this.stateHolder = stateHolder;
        this.recordingState = recordingState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) object;
        ((ConditionalStateAction) this.create(coroutineScope, (kotlin.coroutines.Continuation) object2)).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        // The copy shares the same two state objects, so a change made in one run is seen by the
        // next.
        return new ConditionalStateAction(stateHolder, recordingState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Z7.a_2.f(object);
        float iconSize = JournalWriteScreen.iconSize;

        // The value is read at run time, so when subscriptionRequired is false no flag is set.
        if (((UiState) this.stateHolder.getValue()).subscriptionRequired) {
            JournalWriteScreen.setFlag(this.recordingState, true);
        }

        return kotlin.Unit.INSTANCE;
    }
}
