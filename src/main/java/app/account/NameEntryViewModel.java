/*
 * Holds a Monitor and exposes a NameState flow and an event flow; unlike the account and password
 * view models, it takes no AuthRepository2.
 */
package app.account;

import kotlinx.coroutines.flow.MutableSharedFlow;
import C8.T_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

import app.user.remote.Monitor;

public final class NameEntryViewModel extends ViewModel {
    public final Monitor scope;
    public final MutableStateFlow<NameState> _state;
    public final MutableStateFlow<NameState> state;
    public final MutableSharedFlow<Object> _events;
    public final MutableSharedFlow<Object> events;

    public NameEntryViewModel(Monitor scope) {
        this.scope = scope;
        // The NameState handed to T_2.c has an empty string, a null and two false flags.
        this._state = T_2.c(new NameState("", null, false, false));
        this.state = this._state;
        this._events = T_2.b(1, 5, null);
        this.events = this._events;
    }
}
