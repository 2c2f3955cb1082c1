package app.account;

import C8.S_2;
import C8.T_2;
import C8.g0_2;

import androidx.lifecycle.V_2;

import app.user.remote.Monitor;

public final class NameEntryViewModel extends V_2 {
    public final Monitor scope;
    public final g0_2 _state;
    public final g0_2 state;
    public final S_2 _events;
    public final S_2 events;

    public NameEntryViewModel(Monitor scope) {
        this.scope = scope;
        // Starts with an empty string, a null field and both flags false.
        this._state = T_2.c(new NameState("", null, false, false));
        this.state = this._state;
        this._events = T_2.b(1, 5, null);
        this.events = this._events;
    }
}
