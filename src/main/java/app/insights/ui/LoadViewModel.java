/*
 * Loads tracker analysis into a state flow, once from the constructor and again on each load call.
 * load cancels any previous load job, sets the state's two flags through a compare-and-set retry,
 * then launches a new LoadAnalysisCoroutine and keeps its job so the next call can cancel it.
 */
package app.insights.ui;

import app.report.network.ReportApi;
import androidx.lifecycle.P_2;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.Job;

public final class LoadViewModel extends ViewModel {

    public Job loadJob;

    public final ReportApi repo;

    public final kotlinx.coroutines.flow.MutableStateFlow<TrackerUiState> state;

    public final kotlinx.coroutines.flow.MutableStateFlow<TrackerUiState> stateView;

    public LoadViewModel(ReportApi repo) {
        this.repo = repo;
        this.state = C8.T_2.c(new TrackerUiState(null, 7));
        this.stateView = state;
        // Must follow the state assignment, because load reads and rewrites state.
        load();
    }

    public final void load() {
        Job job;
        job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        kotlinx.coroutines.flow.MutableStateFlow state;
        Object value;
        Object current;
        TrackerUiState trackerUiState;
        do {
            state = this.state;
            value = state.getValue();
            current = value;
            trackerUiState = (TrackerUiState) current;
        } while (!state.compareAndSet(current, TrackerUiState.copyWithFlags(trackerUiState, true, false)));
        this.loadJob = z8.E_2.A(P_2.g(this), null, new LoadAnalysisCoroutine(this, null), 3);
    }
}
