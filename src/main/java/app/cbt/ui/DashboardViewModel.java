/*
 * Holds the training-list state for a dashboard screen and starts a remote load as soon as it is
 * created. stateFlow is the one mutable state, exposed again as state. reload swaps in a copy with
 * its two flags reset and launches LoadTrainingsContinuation in the view-model scope, passing this
 * instance. summaryFlow turns the emergency repository's updates into a boolean StateFlow.
 */
package app.cbt.ui;

import app.flow.FlowHolder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import app.ui.compose.SubscriptionCheckFlow;

import app.user.remote.Monitor;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import cbt.CbtRemoteDataSource;

import kotlinx.coroutines.BuildersKt;

public final class DashboardViewModel extends ViewModel {

    public final CbtRemoteDataSource repository;
    public final FlowHolder dataSource;

    public final MutableStateFlow<CbtTrainingsUiState> stateFlow;

    public final MutableStateFlow<CbtTrainingsUiState> state;

    public final StateFlow summaryFlow;

    public DashboardViewModel(CbtRemoteDataSource repository, Monitor emergencyRepository, FlowHolder dataSource) {
        super();
        this.repository = repository;
        this.dataSource = dataSource;
        // The initial value already carries the same flags that reload sets, true and false, with
        // an empty training list.
        this.stateFlow = StateFlowKt.MutableStateFlow(new CbtTrainingsUiState(true, false, CollectionsKt.emptyList()));
        this.state = this.stateFlow;
        // Eagerly starts collecting at once in the view-model scope, and the collection ends when
        // that scope is cancelled. Until the first upstream value arrives, readers see
        // Boolean.FALSE.
        this.summaryFlow = FlowKt.stateIn(
            new SubscriptionCheckFlow(emergencyRepository.updates, 4),
            ViewModelKt.getViewModelScope(this),
            SharingStarted.Companion.getEagerly(),
            Boolean.FALSE
        );
        // Must come after stateFlow is assigned, because reload reads and swaps that flow.
        reload();
    }

    public final void reload() {
        // Compare-and-set loop: it reads the value, builds a copy and retries if another writer
        // changed the value in between, so a concurrent update is not lost. The trainings already
        // loaded are kept in the copy.
        for (;;) {
            Object value = this.stateFlow.getValue();
            CbtTrainingsUiState old = (CbtTrainingsUiState) value;
            CbtTrainingsUiState nextState = old.copy(true, false, old.getTrainings());
            if (this.stateFlow.compareAndSet(old, nextState)) {
                break;
            }
        }
        // The returned Job is not stored, so calling reload again launches another load beside any
        // still running.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadTrainingsContinuation(this, null));
    }

}
