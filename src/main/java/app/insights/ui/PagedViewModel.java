/*
 * Backs a paged report list through one state flow. The constructor builds the initial state, sets
 * its leading flag to true with a compare-and-set copy, and launches a ReportListSyncJob.
 * selectPage cancels the previous page load, sets the same flag again, and launches a
 * ReportWeekLoader for the requested page.
 */
package app.insights.ui;

import app.report.network.ReportApi;
import androidx.lifecycle.P_2;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.Job;

public final class PagedViewModel extends ViewModel {

    public Job loadJob;

    public final ReportApi repo;

    public final kotlinx.coroutines.flow.MutableStateFlow<ReportUiState2> state;

    public final kotlinx.coroutines.flow.MutableStateFlow<ReportUiState2> stateView;

    public PagedViewModel(ReportApi repo) {
        this.repo = repo;
        java.util.List empty;
        this.state = C8.T_2.c(new ReportUiState2(true, empty = a8.s_2.a, null, 7, empty, empty));
        this.stateView = state;
        kotlinx.coroutines.flow.MutableStateFlow flow;
        Object value;
        do {
            flow = this.state;
        } while (!flow.compareAndSet(value = flow.getValue(), ReportUiState2.copy((ReportUiState2) value, true, null, null, 0, null, null, 62)));
        z8.E_2.A(P_2.g(this), null, new ReportListSyncJob(this, null), 3);
    }

    public final void selectPage(int page) {
        kotlinx.coroutines.flow.MutableStateFlow state = this.state;
        // Read before the state is rewritten, so the loader receives the per-page count current at
        // call time.
        int perPage = ((ReportUiState2) state.getValue()).perPage;
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }

        Object value;
        while (!state.compareAndSet(value = state.getValue(), ReportUiState2.copy((ReportUiState2) value, true, null, null, 0, null, null, 62))) {
        }

        // Kept so the next selectPage can cancel it; the constructor's sync job is never stored,
        // so selectPage cannot cancel that one.
        this.loadJob = z8.E_2.A(P_2.g(this), null, new ReportWeekLoader(this, page, perPage, null), 3);
    }
}
