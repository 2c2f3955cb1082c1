/*
 * Drives a habit report screen from one state flow. onItemSelected marks the state as loading and
 * starts a weekly analysis load for the chosen habit, while reload starts a weekly status load.
 * Both read periodDays from the current state before launching, so a period change must already be
 * in state when they are called, as UpdateStateCoroutine arranges.
 */
package app.insights.ui;

import app.report.network.ReportApi;
import androidx.lifecycle.P_2;
import androidx.lifecycle.ViewModel;

public final class HabitViewModel extends ViewModel {

    public boolean periodApplied;

    public final ReportApi repo;

    public final kotlinx.coroutines.flow.MutableStateFlow<ReportUiState> state;

    public final kotlinx.coroutines.flow.MutableStateFlow<ReportUiState> stateView;

    // The analysis load in flight; a newer selection cancels it, so its report cannot land over the newer one.
    public kotlinx.coroutines.Job analysisJob;

    public HabitViewModel(ReportApi repo) {
        this.repo = repo;
        this.state = C8.T_2.c(new ReportUiState(7, true, false, null, null, false));
        this.stateView = state;
    }

    public final void onItemSelected(Integer habitId) {
        kotlinx.coroutines.flow.MutableStateFlow state = this.state;
        int periodDays = ((ReportUiState) state.getValue()).getPeriodDays();
        Object value;
        // Retries until no other writer changed the value in between; the copy keeps period,
        // report, status and generating, and sets loading to true and failed to false.
        while (!state.compareAndSet(value = state.getValue(), ((ReportUiState) value).copy(((ReportUiState) value).getPeriodDays(), true, false, ((ReportUiState) value).getReport(), ((ReportUiState) value).getStatus(), ((ReportUiState) value).getGenerating()))) {
        }
        if (analysisJob != null) analysisJob.cancel(null);
        analysisJob = z8.E_2.A(P_2.g(this), null, new LoadWeeklyAnalysis(this, habitId, periodDays, null), 3);
    }

    public final void reload() {
        int periodDays = ((ReportUiState) this.state.getValue()).getPeriodDays();
        // Unlike onItemSelected, no job is kept or cancelled here, so overlapping reloads run side
        // by side.
        z8.E_2.A(P_2.g(this), null, new LoadWeeklyStatus(this, periodDays, null), 3);
    }
}
