package app.account;

import C8.S_2;
import C8.T_2;
import C8.g0_2;

import androidx.lifecycle.V_2;

import app.auth3.AuthRepository2;
import app.user.remote.Monitor;

/**
 * Holds the login form state, starting from empty credentials.
 */
public final class AccountViewModel extends V_2 {
    public final AuthRepository2 repository;
    public final Monitor scope;
    public final g0_2 _state;
    public final g0_2 state;
    public final S_2 _events;
    public final S_2 events;

    public AccountViewModel(Monitor scope, AuthRepository2 repository) {
        this.repository = repository;
        this.scope = scope;
        // Starts with two empty strings, four false flags and a null last field.
        this._state = T_2.c(new LoginState("", "", false, false, false, false, null));
        this.state = this._state;
        this._events = T_2.b(1, 5, null);
        this.events = this._events;
    }
}
