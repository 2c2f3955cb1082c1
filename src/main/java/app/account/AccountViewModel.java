/*
 * Holds an AuthRepository2 and a Monitor, and exposes a LoginState flow and an event flow, each
 * built once in the constructor.
 */
package app.account;

import kotlinx.coroutines.flow.MutableSharedFlow;
import C8.T_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

import app.auth3.AuthRepository2;
import app.user.remote.Monitor;

public final class AccountViewModel extends ViewModel {
    public final AuthRepository2 repository;
    public final Monitor scope;
    public final MutableStateFlow<LoginState> _state;
    public final MutableStateFlow<LoginState> state;
    public final MutableSharedFlow<Object> _events;
    public final MutableSharedFlow<Object> events;

    public AccountViewModel(Monitor scope, AuthRepository2 repository) {
        this.repository = repository;
        this.scope = scope;
        // The LoginState handed to T_2.c has two empty strings, four false flags and a null last
        // field.
        this._state = T_2.c(new LoginState("", "", false, false, false, false, null));
        // state and _state hold the same flow object, so a value set through _state shows up in
        // state.
        this.state = this._state;
        this._events = T_2.b(1, 5, null);
        this.events = this._events;
    }
}
