/*
 * Holds the UI state for a session screen and gates work on its busy flag. The state starts with
 * no connection and both flags false, and uiStateFlow is its read-only view. dispatch and refresh
 * both return at once while busy. Otherwise dispatch sets busy itself before handing the action to
 * SessionLaunch.runWithBusyFlag.
 */
package app.session;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function1;

import app.audio.UrlOpener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SessionViewModel extends ViewModel {

    public final TelegramClient repository;
    public final UrlOpener tokenStore;
    public final MutableStateFlow<State> uiState;
    public final StateFlow<State> uiStateFlow;

    public SessionViewModel(TelegramClient repository, UrlOpener tokenStore) {
        this.repository = repository;
        this.tokenStore = tokenStore;
        final State emptyState = new State(null, false, false);
        this.uiState = StateFlowKt.MutableStateFlow(emptyState);
        this.uiStateFlow = FlowKt.asStateFlow(this.uiState);
    }

    // Marks the state busy and runs the action, unless one is already running
    public final void dispatch(Function1 action) {
        MutableStateFlow<State> stateFlow = this.uiState;
        if (stateFlow.getValue().getBusy()) {
            return;
        }
        State current;
        // The compare-and-set loop retries if another writer changed the state in between. Each
        // try keeps the current connection, sets busy true and clears the third flag.
        do {
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current, current.copy(current.getConnection(), true, false)));
        SessionLaunch.runWithBusyFlag(this, action);
    }

    public final void refresh() {
        // Unlike dispatch, refresh does not set busy here before calling SessionLaunch.refresh.
        if (this.uiState.getValue().getBusy()) return;
        SessionLaunch.refresh(this);
    }
}
