/*
 * Holds the detail state for a history screen built for a fixed rangeDays, and loads it as soon as
 * it is created. reload resets the first two flags of the current DetailState to true and false,
 * keeps the deleting flag and the detail, and then launches LoadDetailAction in the view-model
 * scope with this instance.
 */
package app.cbt.ui;

import app.flow.FlowHolder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import cbt.CbtRemoteDataSource;

import kotlinx.coroutines.BuildersKt;

public final class HistoryViewModel extends ViewModel {

    public final int rangeDays;
    public final CbtRemoteDataSource repository;
    public final FlowHolder dataSource;

    public final MutableStateFlow<DetailState> stateFlow;

    public final MutableStateFlow<DetailState> state;

    public HistoryViewModel(int rangeDays, CbtRemoteDataSource repository, FlowHolder dataSource) {
        super();
        this.rangeDays = rangeDays;
        this.repository = repository;
        this.dataSource = dataSource;
        // The state starts with flags true, false and false and no detail.
        this.stateFlow = StateFlowKt.MutableStateFlow(new DetailState(true, false, false, null));
        this.state = this.stateFlow;
        reload();
    }

    public final void reload() {
        // The compare-and-set is retried until it succeeds against the exact value that was read.
        // Because the copy keeps getDeleting and getDetail, a delete in progress and a detail
        // already shown both survive a reload.
        for (;;) {
            Object value = this.stateFlow.getValue();
            DetailState old = (DetailState) value;
            DetailState nextState = old.copy(true, false, old.getDeleting(), old.getDetail());
            if (this.stateFlow.compareAndSet(old, nextState)) {
                break;
            }
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadDetailAction(this, null));
    }

}
