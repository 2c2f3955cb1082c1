/*
 * Runs a stored ready callback only once a user value is present. invoke builds a fresh copy
 * through create, carrying both state holders, and runs invokeSuspend on it directly. It returns
 * Unit rather than a suspension marker. Both states are read when the body runs, not when the
 * lambda is built. The callback used is therefore whichever Function0 onReady holds at that
 * moment.
 */
package app.session;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

// userMe null-check → call onReady() if userMe is non-null
public final class UserMeCheckLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState userMeState;
    public final MutableState onReady;

    public UserMeCheckLambda(MutableState stateRef, MutableState readyCallbackRef, Continuation cont) {
        super(2, cont);
        this.userMeState = stateRef;
        this.onReady = readyCallbackRef;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation cont = (Continuation) p2;
        UserMeCheckLambda lambda = (UserMeCheckLambda) create(scope, cont);
        Unit u = Unit.INSTANCE;
        lambda.invokeSuspend(u);
        return u;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        MutableState stateRef = this.userMeState;
        MutableState readyRef = this.onReady;
        return new UserMeCheckLambda(stateRef, readyRef, cont);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object userMe = this.userMeState.getValue();
        if (userMe != null) {
            // The cast requires onReady to hold a non-null Function0 whenever the user state is
            // set.
            Function0 callback = (Function0) this.onReady.getValue();
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
