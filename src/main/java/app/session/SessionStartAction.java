/*
 * Kind 0 asks the view model to refresh, which it skips while busy. Any other kind builds
 * FetchWithToken with a null second argument and wraps it in FetchAndApply. It then dispatches
 * that, so this work is also dropped while the view model is busy.
 */
package app.session;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

// Refreshes the session or runs a token fetch without a value, picked by kind
public final class SessionStartAction implements Function0 {
    public final int kind;
    public final SessionViewModel viewModel;

    public SessionStartAction(SessionViewModel viewModelRef, int key_flag) {
        this.kind = key_flag;
        this.viewModel = viewModelRef;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.refresh();
                return Unit.INSTANCE;
            default:
                SessionViewModel vm = this.viewModel;
                FetchWithToken pollCoroutine = new FetchWithToken(vm, null, null);
                vm.dispatch(new FetchAndApply(pollCoroutine, vm, null));
                return Unit.INSTANCE;
        }
    }
}
