package journaling.ui;

import app.flow.FlowHolder;
import journaling.remote.JournalingRemoteSource;
import z8.y0_2;

/**
 * Loading starts in the constructor, so a new instance begins a trend load before any caller asks.
 */
public final class AnalysisLoadViewModel extends androidx.lifecycle.V_2 {
    public y0_2 job;
    public final JournalingRemoteSource repository;
    public final FlowHolder source;
    public final C8.g0_2 stateFlow;
    public final C8.g0_2 state;

    public AnalysisLoadViewModel(JournalingRemoteSource repository, FlowHolder source) {
        this.repository = repository;
        this.source = source;
        C8.g0_2 flow = C8.T_2.c(new JournalUiState(30, true, false, null, false));
        this.stateFlow = flow;
        this.state = flow;
        reload();
    }

    public final void reload() {
        C8.g0_2 mutableStateFlow = this.stateFlow;
        // The period is read before the state is rewritten, so the loader gets the period in
        // effect when reload was called.
        int period = ((JournalUiState) mutableStateFlow.getValue()).period;
        z8.q0_2 previousJob = this.job;
        // Any earlier job gets i(null) before the new one is launched. On the first call job is
        // null and this is skipped.
        if (previousJob != null) { previousJob.i(null); }
        Object previous;
        JournalUiState current;
        // Update the state atomically, retrying on concurrent changes.
        do {
            Object value;
            previous = value = mutableStateFlow.getValue();
            current = (JournalUiState) value;
        } while (!mutableStateFlow.i(previous, JournalUiState.copy(current, 0, current.trend == null, false, null, false, 25)));
        // Storing the new job lets the next reload reach it.
        this.job = z8.E_2.A(androidx.lifecycle.P_2.g(this), null, new TrendLoader(this, period, null), 3);
    }
}
