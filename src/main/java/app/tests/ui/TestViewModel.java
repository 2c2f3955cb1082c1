package app.tests.ui;

import C8.T_2;
import C8.g0_2;

import androidx.lifecycle.V_2;

import f5.TestsRepositoryImpl;

import z8.q0_2;
import z8.y0_2;

/**
 * Starts loading the first archive page as soon as it is constructed.
 */
public final class TestViewModel extends V_2 {
    public y0_2 loadJob;
    public final TestsRepositoryImpl repository;
    public final g0_2 _state = T_2.c(new ArchiveUiState(true, false, a8.s_2.a, 1, 1, false));
    public final g0_2 state = _state;

    public TestViewModel(TestsRepositoryImpl repository) {
        this.repository = repository;
        loadFirstPage();
    }

    /**
     * Cancels any running load, resets the state to page 1 with an empty list, then starts a new
     * load job.
     */
    public final void loadFirstPage() {
        q0_2 previousJob = this.loadJob;
        if (previousJob != null) {
            previousJob.i(null);
        }
        g0_2 mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this._state;
        } while (!mutableStateFlow.i(value = mutableStateFlow.getValue(), ArchiveUiState.copy$default((ArchiveUiState) value, true, false, a8.s_2.a, 1, 0, false, 16)));
        this.loadJob = z8.E_2.A(androidx.lifecycle.P_2.g(this), null, new PopulationPageSuspend(this, null), 3);
    }
}
