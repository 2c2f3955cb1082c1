package app.booking.ui;

import d8.c_2;

import z8.C_2;

import o8.e_2;

/**
 * This block only starts ReservationsReloadCoroutine and returns. It does not wait for the reload
 * to finish.
 */
public final class ViewModelLaunchCoroutine extends f8.i implements e_2 {
    public final SessionListViewModel viewModel;

    public ViewModelLaunchCoroutine(SessionListViewModel viewModel, c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each call creates a new instance and runs it with the unit value.
        ViewModelLaunchCoroutine coroutine = (ViewModelLaunchCoroutine)this.k((c_2)continuation, (C_2)scope);
        Z7.A_2 unit = Z7.A_2.a;
        coroutine.n(unit);
        return unit;
    }

    @Override
    public final c_2 k(c_2 continuation, Object value) {
        return new ViewModelLaunchCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object n(Object result) {
        Z7.a_2.f(result);
        SessionListViewModel viewModel = this.viewModel;
        // The reload is launched through P_2.g(viewModel) rather than inside this block.
        z8.E_2.A(androidx.lifecycle.P_2.g(viewModel), null, new ReservationsReloadCoroutine(viewModel, null), 3);
        return Z7.A_2.a;
    }
}
