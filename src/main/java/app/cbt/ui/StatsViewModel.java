/*
 * Loads a trend analysis for the current period and cancels any earlier load. stateFlow holds a
 * CbtTrendUiState that starts with period 30. reload reads the period, cancels loadJob if one
 * exists, updates the loading flag, then launches StatsLoadContinuation with that period. Its Job
 * is kept in loadJob so the next reload can cancel it.
 */
package app.cbt.ui;

import app.flow.FlowHolder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import cbt.CbtRemoteDataSource;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

public final class StatsViewModel extends ViewModel {

    public final int rangeDays;
    public final CbtRemoteDataSource repository;
    public final FlowHolder dataSource;

    public final MutableStateFlow<CbtTrendUiState> stateFlow;

    public final MutableStateFlow<CbtTrendUiState> state;

    public Job loadJob;

    public StatsViewModel(int rangeDays, CbtRemoteDataSource repository, FlowHolder dataSource) {
        super();
        this.rangeDays = rangeDays;
        this.repository = repository;
        this.dataSource = dataSource;
        // Period 30 is one of TrendRanges.dayRanges. The second flag starts true and there is no
        // trend yet.
        CbtTrendUiState initial = new CbtTrendUiState(30, true, false, null, false);
        this.stateFlow = StateFlowKt.MutableStateFlow(initial);
        this.state = this.stateFlow;
        reload();
    }

    public final void reload() {
        // The period is read before the swap, which never changes it, so days matches the period
        // in the state that gets written.
        int days = ((CbtTrendUiState) this.stateFlow.getValue()).getPeriod();
        Job previous = this.loadJob;
        if (previous != null) {
            // Cancelling the earlier job stops an older request from running on beside the new
            // one, as far as that coroutine responds to cancellation.
            previous.cancel(null);
        }
        for (;;) {
            Object previousState = this.stateFlow.getValue();
            CbtTrendUiState old = (CbtTrendUiState) previousState;
            // The loading flag is set only when no trend is cached. Example: with a null trend the
            // flag becomes true; with a trend already shown it becomes false and the old trend
            // stays visible while the new one loads. Period and generating are kept as they are.
            CbtTrendUiState nextState = old.copy(old.getPeriod(), old.getTrend() == null, false, old.getTrend(), old.getGenerating());
            if (this.stateFlow.compareAndSet(old, nextState)) {
                break;
            }
        }
        // The new Job replaces the reference to the cancelled one.
        this.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StatsLoadContinuation(this, days, null));
    }

}
