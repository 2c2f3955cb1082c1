/*
 * Holds the sessions-list state and starts its first load directly in the constructor. The state
 * begins with flags true and false and an empty list. The constructor then swaps in a copy with
 * those same flags and the current sessions, and launches LoadSessionsAction in the view-model
 * scope.
 */
package app.cbt.ui;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;

import cbt.CbtRemoteDataSource;

import kotlinx.coroutines.BuildersKt;

public final class ScreenViewModel extends ViewModel {

    public final CbtRemoteDataSource repository;
    public final MutableStateFlow<SessionsState> stateFlow;
    public final MutableStateFlow<SessionsState> state;
    public boolean initialized;

    public ScreenViewModel(CbtRemoteDataSource repository) {
        super();
        this.repository = repository;
        this.stateFlow = StateFlowKt.MutableStateFlow(new SessionsState(true, false, CollectionsKt.emptyList()));
        this.state = this.stateFlow;
        // Read, copy and compare-and-set against the exact object read; the loop repeats only when
        // another write slipped in between.
        for (;;) {
            Object value = this.stateFlow.getValue();
            SessionsState copied = ((SessionsState) value).copy(true, false, ((SessionsState) value).getSessions());
            if (this.stateFlow.compareAndSet((SessionsState) value, copied)) {
                break;
            }
        }
        // The Job is not kept, so this load runs until it finishes or the view-model scope is
        // cancelled.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadSessionsAction(this, null));
    }

}
