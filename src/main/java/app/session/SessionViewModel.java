package app.session;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function1;

import app.audio.UrlOpener;

import kotlinx.coroutines.BuildersKt;
import jobs.CoroutineScope;

import app.ui.MutableStateFlow;
import app.ui.ObservableState;
import app.ui.StateFlows;

/**
 * Holds the connection UI state. Work started through dispatch is skipped while busy is set.
 */
public final class SessionViewModel extends ViewModel {

    public final TelegramClient repository;
    public final UrlOpener tokenStore;
    public final MutableStateFlow uiState;
    public final ObservableState uiStateFlow;

    public SessionViewModel(TelegramClient repository, UrlOpener tokenStore) {
        this.repository = repository;
        this.tokenStore = tokenStore;
        final ConnectionState emptyState = new ConnectionState(null, false, false);
        this.uiState = StateFlows.createState(emptyState);
        this.uiStateFlow = StateFlows.asObservable(this.uiState);
    }

    // Marks the state busy and runs the action, unless one is already running
    public final void dispatch(Function1 action) {
        MutableStateFlow stateFlow = this.uiState;
        // Early exit while busy.
        if (((ConnectionState) stateFlow.getValue()).busy) {
            return;
        }
        ConnectionState current;
        // Retries until busy is set on the latest state, so concurrent updates to the other fields
        // are not lost.
        do {
            current = (ConnectionState) stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current, ConnectionState.copy(current, null, true, false, 1)));
        RunWithBusyFlag coroutine = new RunWithBusyFlag(action, this, null);
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                coroutine
        );
    }

    public final void refresh() {
        // refresh is skipped while busy but does not set busy itself.
        if (((ConnectionState) this.uiState.getValue()).busy) return;
        CoroutineScope impl = ViewModelKt.getViewModelScope(this);
        ConnectTelegramRequest gen = new ConnectTelegramRequest(this, null);
        BuildersKt.launch(impl, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, gen);
    }
}
