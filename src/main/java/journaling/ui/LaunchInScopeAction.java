package journaling.ui;

/**
 * Coroutine body that starts ObserveUserEffect for the given view model and returns without
 * waiting for it.
 */
public final class LaunchInScopeAction extends f8.SuspendLambda implements o8.Function2 {
    public final AnalysisViewModel2 viewModel;

    public LaunchInScopeAction(AnalysisViewModel2 viewModel, d8.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        z8.CoroutineScope coroutineScope = (z8.CoroutineScope) object;
        ((LaunchInScopeAction) this.k((d8.Continuation) object2, coroutineScope)).invokeSuspend(Z7.Unit.INSTANCE);
        return Z7.Unit.INSTANCE;
    }

    @Override
    public final d8.Continuation k(d8.Continuation continuation, Object object) {
        return new LaunchInScopeAction(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Z7.a_2.f(object);
        AnalysisViewModel2 viewModel = this.viewModel;
        // The new job is launched in the scope taken from the view model, not in this coroutine,
        // so it outlives this body.
        z8.E_2.A(androidx.lifecycle.P_2.g(viewModel), null, new ObserveUserEffect(viewModel, null), 3);

        return Z7.Unit.INSTANCE;
    }
}
