package app.cbt.ui;

import app.flow.FlowHolder;
import app.ui.MutableStateFlow;
import app.ui.ObservableState;
import app.ui.SharingStarted;
import app.ui.StateFlows;

import app.ui.compose.SubscriptionCheckFlow;

import app.user.remote.Monitor;

import collections.DefaultSessions;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import cbt.CbtRemoteDataSource;

import kotlinx.coroutines.BuildersKt;

/**
 * Trainings list state, plus a boolean derived from updates of the emergency repository.
 */
public final class DashboardViewModel extends ViewModel {

    public final CbtRemoteDataSource repository;
    public final FlowHolder dataSource;

    public final MutableStateFlow stateFlow;

    public final MutableStateFlow state;

    public final ObservableState summaryFlow;

    public DashboardViewModel(CbtRemoteDataSource repository, Monitor emergencyRepository, FlowHolder dataSource) {
        super();
        this.repository = repository;
        this.dataSource = dataSource;
        this.stateFlow = StateFlows.create(new CbtTrainingsUiState(true, false, DefaultSessions.EMPTY));
        this.state = this.stateFlow;
        // Shared in the view model scope; reads false until the first upstream value arrives.
        this.summaryFlow = StateFlows.stateIn(
            new SubscriptionCheckFlow(emergencyRepository.updates, 4),
            ViewModelKt.getViewModelScope(this),
            SharingStarted.DEFAULT,
            Boolean.FALSE
        );
        reload();
    }

    public final void reload() {
        // Retried until compare-and-set wins, so a concurrent update is never lost.
        for (;;) {
            Object value = this.stateFlow.getValue();
            CbtTrainingsUiState old = (CbtTrainingsUiState) value;
            Object nextState = CbtTrainingsUiState.copy(old, true, false, null, 4);
            if (this.stateFlow.compareAndSet(value, nextState)) {
                break;
            }
        }
        // Runs in the view model scope and stops when the view model is cleared; it is launched
        // after the state is marked loading.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadTrainingsContinuation(this, null));
    }

}
