/*
 * Coroutine body that calls owner.stateHolder.retry() once when enabled is true and otherwise does
 * nothing. invoke runs a fresh copy made by create, so each launch starts from its own instance.
 */
package journaling.ui;

public final class ClearEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean enabled;
    public final JournalingViewModel owner;

    public ClearEffect(boolean enabled, JournalingViewModel journalingViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.owner = journalingViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((ClearEffect) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Z7.A_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ClearEffect(enabled, owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Z7.a_2.f(result);
        // enabled is fixed at construction and carried into every copy by create, so the retry
        // depends only on the value given when the effect was built.
        if (enabled) { owner.stateHolder.retry(); }
        return Z7.A_2.a;
    }
}
