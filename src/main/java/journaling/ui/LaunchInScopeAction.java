/*
 * Suspend lambda that hands an ObserveUserEffect bound to the view model to z8.E_2.A. It uses the
 * value androidx.lifecycle.P_2.g derives from the view model, not the scope the lambda receives.
 * Each invoke runs a fresh copy made by create.
 */
package journaling.ui;

public final class LaunchInScopeAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AnalysisViewModel2 viewModel;

    public LaunchInScopeAction(AnalysisViewModel2 viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) object;
        ((LaunchInScopeAction) this.create(coroutineScope, (kotlin.coroutines.Continuation) object2)).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        return new LaunchInScopeAction(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Z7.a_2.f(object);
        AnalysisViewModel2 viewModel = this.viewModel;
        z8.E_2.A(androidx.lifecycle.P_2.g(viewModel), null, new ObserveUserEffect(viewModel, null), 3);

        return kotlin.Unit.INSTANCE;
    }
}
