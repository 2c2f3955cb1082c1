package app.cbt.ui;

import app.flow.FlowHolder;
import app.ui.MutableStateFlow;
import app.ui.StateFlows;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import cbt.CbtRemoteDataSource;

import kotlinx.coroutines.BuildersKt;

/**
 * Detail screen state; each reload resets it to loading and starts a new fetch.
 */
public final class HistoryViewModel extends ViewModel {

    public final int rangeDays;
    public final CbtRemoteDataSource repository;
    public final FlowHolder dataSource;

    public final MutableStateFlow stateFlow;

    public final MutableStateFlow state;

    public HistoryViewModel(int rangeDays, CbtRemoteDataSource repository, FlowHolder dataSource) {
        super();
        this.rangeDays = rangeDays;
        this.repository = repository;
        this.dataSource = dataSource;
        this.stateFlow = StateFlows.create(new DetailState(true, false, false, null));
        this.state = this.stateFlow;
        reload();
    }

    public final void reload() {
        // Retried until compare-and-set wins, so the reset is never lost to a concurrent writer.
        for (;;) {
            Object value = this.stateFlow.getValue();
            DetailState old = (DetailState) value;
            Object nextState = DetailState.copy(old, true, false, false, null, 12);
            if (this.stateFlow.compareAndSet(value, nextState)) {
                break;
            }
        }
        // Runs in the view model scope, so the fetch stops when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadDetailAction(this, null));
    }

}
