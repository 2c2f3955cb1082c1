package app.cbt.ui;

import app.ui.MutableStateFlow;
import app.ui.StateFlows;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import collections.DefaultSessions;

import cbt.CbtRemoteDataSource;

import kotlinx.coroutines.BuildersKt;

/**
 * Session list state; the constructor marks it loading and starts the first fetch.
 */
public final class ScreenViewModel extends ViewModel {

    public final CbtRemoteDataSource repository;
    public final MutableStateFlow stateFlow;
    public final MutableStateFlow state;
    public boolean initialized;

    public ScreenViewModel(CbtRemoteDataSource repository) {
        super();
        this.repository = repository;
        this.stateFlow = StateFlows.create(new SessionsState(true, false, DefaultSessions.EMPTY));
        this.state = this.stateFlow;
        // Retried until compare-and-set wins, so a concurrent update is never lost when the flags
        // are rewritten.
        for (;;) {
            Object value = this.stateFlow.getValue();
            SessionsState copied = SessionsState.copy((SessionsState) value, true, false);
            if (this.stateFlow.compareAndSet(value, copied)) {
                break;
            }
        }
        // Runs in the view model scope, so the fetch stops when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadSessionsAction(this, null));
    }

}
