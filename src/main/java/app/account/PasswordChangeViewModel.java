/*
 * Holds a repository, a Monitor, a PasswordChangeState flow and an event flow; toggleVisibility is
 * its one operation and updates the state atomically.
 */
package app.account;

import kotlinx.coroutines.flow.MutableSharedFlow;
import C8.T_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

import app.auth3.AuthRepository2;
import app.user.remote.Monitor;

public final class PasswordChangeViewModel extends ViewModel {
    public final AuthRepository2 repository;
    public final Monitor scope;
    public final MutableStateFlow<PasswordChangeState> _state;
    public final MutableStateFlow<PasswordChangeState> state;
    public final MutableSharedFlow<Object> _events;
    public final MutableSharedFlow<Object> events;

    public PasswordChangeViewModel(Monitor scope, AuthRepository2 repository) {
        this.repository = repository;
        this.scope = scope;
        // The arguments follow copy's order: the three password texts are empty, passwords are
        // hidden, errors come from a8.u_2.a, loading is false and apiError is null.
        this._state = T_2.c(new PasswordChangeState("", "", "", false, a8.u_2.a, false, null));
        this.state = this._state;
        this._events = T_2.b(1, 5, null);
        this.events = this._events;
    }

    /**
     * Flips only passwordsVisible, and copy passes every other field through unchanged, so two
     * calls restore the original visibility.
     */
    public final void toggleVisibility() {
        MutableStateFlow it;
        Object expected;
        PasswordChangeState value;
        // Retry until the compare-and-set of the flipped state succeeds.
        do {
            // Because _state is re-read on each pass, a concurrent write between the read and
            // compareAndSet causes a retry instead of a lost update.
            it = this._state;
            expected = it.getValue();
            value = (PasswordChangeState) expected;
        } while (!it.compareAndSet(expected, value.copy(value.current, value.newPassword, value.confirmPassword, !value.passwordsVisible, value.errors, value.loading, value.apiError)));
    }
}
