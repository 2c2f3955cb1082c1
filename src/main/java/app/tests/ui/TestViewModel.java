/*
 * Holds the archive list state and starts the first page load on construction. loadFirstPage
 * cancels any running load, resets the state while keeping its total page count, and stores the
 * new Job in loadJob, which ReloadCoroutine also overwrites.
 */
package app.tests.ui;

import C8.T_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

import f5.TestsRepositoryImpl;

import kotlinx.coroutines.Job;

public final class TestViewModel extends ViewModel {
    public Job loadJob;
    public final TestsRepositoryImpl repository;
    public final MutableStateFlow<ArchiveUiState> _state = T_2.c(new ArchiveUiState(true, false, a8.s_2.a, 1, 1, false));
    /**
     * state refers to the same flow object as _state, so both see identical values.
     */
    public final MutableStateFlow<ArchiveUiState> state = _state;

    /**
     * repository is assigned before loadFirstPage, so work started there finds it set.
     */
    public TestViewModel(TestsRepositoryImpl repository) {
        this.repository = repository;
        loadFirstPage();
    }

    public final void loadFirstPage() {
        Job previousJob = this.loadJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this._state;
        } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), ((ArchiveUiState) value).copy(true, false, a8.s_2.a, 1, ((ArchiveUiState) value).getTotalPages(), false)));
        this.loadJob = z8.E_2.A(androidx.lifecycle.P_2.g(this), null, new PopulationPageSuspend(this, null), 3);
    }
}
