/*
 * Coroutine body that reads the picker state's pending launch: for a NewTypeKey it clears the view
 * model error and passes the type id and name to onResume, and for a ResumeKey it clears the error
 * and passes session id, type id and name to onError. A null launch does nothing. invoke builds a
 * fresh copy through create, runs its invokeSuspend once with Unit and returns Unit whatever that
 * call returns.
 */
package app.voice;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/** Dispatches the picker's pending launch to the matching callback. */
public final class VoiceErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VoicePickerState state;
    public final VoicePassViewModel vm;
    public final Function2 onResume;
    public final Function3 onError;

    public VoiceErrorHandler(VoicePickerState state, VoicePassViewModel vm, Function2 onResume, Function3 onError, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.vm = vm;
        this.onResume = onResume;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // create copies the captured state, view model and both callbacks into a new instance
        // bound to the given completion; the scope argument is not stored.
        VoiceErrorHandler handler = (VoiceErrorHandler) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        Function2 onResume = this.onResume;
        Function3 onError = this.onError;
        return new VoiceErrorHandler(state, vm, onResume, onError, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result carries a failure, before any state is read.
        ResultKt.throwOnFailure(result);
        VoiceKey launch = state.getLaunch();
        if (launch != null) {
            boolean isNewType = launch instanceof NewTypeKey;
            VoicePassViewModel vm = this.vm;
            if (isNewType) {
                vm.clearError();
                NewTypeKey newType = (NewTypeKey) launch;
                // Example: a NewTypeKey with type id 7 and name "Guide" calls onResume(7,
                // "Guide").
                onResume.invoke(Integer.valueOf(newType.getTypeId()), newType.getName());
            } else {
                if (!(launch instanceof ResumeKey)) {
                    // Any other Launch subtype throws kotlin.NoWhenBranchMatchedException before clearError, so the error stays
                    // set.
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                vm.clearError();
                ResumeKey resume = (ResumeKey) launch;
                onError.invoke(Integer.valueOf(resume.getSessionId()), Integer.valueOf(resume.getTypeId()), resume.getName());
            }
        }
        return Unit.INSTANCE;
    }
}
