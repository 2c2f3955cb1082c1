/*
 * A suspend lambda that, when run, hands a new ReservationsReloadCoroutine for the captured
 * SessionListViewModel to z8.E_2.A, the same step that SessionListViewModel.retry takes.
 */
package app.booking.ui;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class ViewModelLaunchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionListViewModel viewModel;

    public ViewModelLaunchCoroutine(SessionListViewModel viewModel, Continuation continuation) {
        // Arity 2 matches the Function2 contract of invoke.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs it at once, returning
        // A_2.a without using the result of invokeSuspend.
        ViewModelLaunchCoroutine coroutine = (ViewModelLaunchCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
        kotlin.Unit unit = Z7.A_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only viewModel and the continuation go into the new instance.
        return new ViewModelLaunchCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Z7.a_2.f(result);
        SessionListViewModel viewModel = this.viewModel;
        z8.E_2.A(androidx.lifecycle.P_2.g(viewModel), null, new ReservationsReloadCoroutine(viewModel, null), 3);
        return Z7.A_2.a;
    }
}
