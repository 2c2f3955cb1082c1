/*
 * Keeps a JournalUiState in a MutableStateFlow and reloads trend data into it. Each reload cancels
 * the previous loader job, rewrites the state with a compare-and-set loop, and starts a
 * TrendLoader with the period read from the current state. The constructor seeds the state and
 * then triggers the first reload.
 */
package journaling.ui;

import app.flow.FlowHolder;
import journaling.remote.JournalingRemoteSource;
import kotlinx.coroutines.Job;

public final class AnalysisLoadViewModel extends androidx.lifecycle.ViewModel {
    public Job job;
    public final JournalingRemoteSource repository;
    public final FlowHolder source;
    public final kotlinx.coroutines.flow.MutableStateFlow stateFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow<JournalUiState> state;

    public AnalysisLoadViewModel(JournalingRemoteSource repository, FlowHolder source) {
        this.repository = repository;
        this.source = source;
        kotlinx.coroutines.flow.MutableStateFlow flow = C8.T_2.c(new JournalUiState(30, true, false, null, false));
        this.stateFlow = flow;
        this.state = flow;
        // This call comes last because reload reads stateFlow, which would still be null if it ran
        // before the assignments above.
        reload();
    }

    public final void reload() {
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.stateFlow;
        // The period is read once, before the update loop, so the loader gets the period as it
        // stood when reload was called.
        int period = ((JournalUiState) mutableStateFlow.getValue()).period;
        kotlinx.coroutines.Job previousJob = this.job;
        if (previousJob != null) { previousJob.cancel(null); }
        Object previous;
        JournalUiState current;
        // Update the state atomically, retrying on concurrent changes.
        do {
            Object value;
            previous = value = mutableStateFlow.getValue();
            current = (JournalUiState) value;
        } while (!mutableStateFlow.compareAndSet(previous, JournalUiState.copy(current, 0, current.trend == null, false, null, false, 25)));
        // The returned Job is stored so the next reload can cancel it before replacing the
        // reference.
        this.job = z8.E_2.A(androidx.lifecycle.P_2.g(this), null, new TrendLoader(this, period, null), 3);
    }
}
