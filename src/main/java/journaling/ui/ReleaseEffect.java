/*
 * Coroutine body that, when enabled, calls retry on the AnalysisViewModel's dataSource, which is
 * the PromptAvailabilityHolder that model builds around its repository.
 */
package journaling.ui;

public final class ReleaseEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean enabled;
    public final AnalysisViewModel state;

    public ReleaseEffect(boolean enabled, AnalysisViewModel analysisViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.state = analysisViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        // invoke never reuses this instance; it runs a copy made by create with the given
        // continuation.
        return ((ReleaseEffect) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Z7.A_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ReleaseEffect(enabled, state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Z7.a_2.f(result);
        // create copies enabled and state into each instance, so when enabled is false every run
        // does nothing and the holder is left untouched.
        if (enabled) { state.dataSource.retry(); }
        return Z7.A_2.a;
    }
}
