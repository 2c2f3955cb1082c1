/*
 * Kind 0 clears the state and dispatches a RefreshConnection on the view model. Any other kind
 * reads the state as a string and dispatches FetchWithToken with it, wrapped in FetchAndApply.
 */
package app.session;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import state.MutableState;

// Action bound to a view model and a state holder, picked by kind
public final class SessionStateAction implements Function0 {

    public final int kind;
    public final MutableState state;
    public final SessionViewModel viewModel;

    public SessionStateAction(SessionViewModel viewModelRef, MutableState stateRef, int key) {
        this.kind = key;
        this.viewModel = viewModelRef;
        this.state = stateRef;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The state turns false even when dispatch then returns early because the view
                // model is busy.
                this.state.setValue(Boolean.FALSE);
                SessionViewModel vm = this.viewModel;
                RefreshConnection cmdRef = new RefreshConnection(vm, null);
                vm.dispatch(cmdRef);
                return Unit.INSTANCE;
            default:
                // Here the state must hold a String or null. A null is passed on to FetchWithToken
                // as is.
                String savedValue = (String) this.state.getValue();
                SessionViewModel viewModelRef = this.viewModel;
                FetchWithToken pollJobRef = new FetchWithToken(viewModelRef, savedValue, null);
                viewModelRef.dispatch(new FetchAndApply(pollJobRef, viewModelRef, null));
                return Unit.INSTANCE;
        }
    }
}
