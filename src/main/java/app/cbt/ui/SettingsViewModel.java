/*
 * Holds a ChatState for one userId and loads it when created. The state lives in the app's own
 * MutableStateFlow from StateFlows.create, typed as Object, so each read is cast to ChatState.
 * reload builds a new value with ChatState's static copy helper, swaps it in and then launches
 * StartCbtContinuation in the view-model scope.
 */
package app.cbt.ui;

import app.flow.FlowHolder;
import app.ui.MutableStateFlow;
import app.ui.StateFlows;

import app.emergency.visit.PackageViewModel;

import collections.DefaultSessions;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import cbt.CbtRemoteDataSource;

import kotlinx.coroutines.BuildersKt;

public final class SettingsViewModel extends ViewModel {

    public final int userId;
    public final CbtRemoteDataSource repository;
    public final PackageViewModel settingsRepository;
    public final FlowHolder dataSource;

    public final MutableStateFlow stateFlow;

    public final MutableStateFlow state;

    public SettingsViewModel(int userId, CbtRemoteDataSource repository, PackageViewModel settingsRepository, FlowHolder dataSource) {
        super();
        this.userId = userId;
        this.repository = repository;
        this.settingsRepository = settingsRepository;
        this.dataSource = dataSource;
        // The initial state holds flags true, false and false, DefaultSessions.EMPTY, an empty
        // string, false, two nulls and false.
        this.stateFlow = StateFlows.create(new ChatState(true, false, false, DefaultSessions.EMPTY, "", false, null, null, false));
        this.state = this.stateFlow;
        reload();
    }

    public final void reload() {
        for (;;) {
            Object value = this.stateFlow.getValue();
            ChatState old = (ChatState) value;
            Object nextState = ChatState.copy(old, true, false, false, null, null, false, null, null, 504);
            // The comparison is made against the exact object read above, so a write in between
            // forces another pass through the loop.
            if (this.stateFlow.compareAndSet(value, nextState)) {
                break;
            }
        }
        // The launch happens only after the swap succeeds, so the load starts from the reset
        // state.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StartCbtContinuation(this, null));
    }

}
