package app.insights.ui;

import app.report.network.ReportApi;
import androidx.lifecycle.P_2;
import androidx.lifecycle.V_2;
import z8.q0_2;
import z8.y0_2;

public final class PagedViewModel extends V_2 {

    public y0_2 loadJob;

    public final ReportApi repo;

    public final C8.g0_2 state;

    public final C8.g0_2 stateView;

    public PagedViewModel(ReportApi repo) {
        this.repo = repo;
        a8.s_2 empty;
        this.state = C8.T_2.c(new ReportUiState2(true, empty = a8.s_2.a, null, 7, empty, empty));
        this.stateView = state;
        C8.g0_2 flow;
        Object value;
        do {
            flow = this.state;
        } while (!flow.i(value = flow.getValue(), ReportUiState2.copy((ReportUiState2) value, true, null, null, 0, null, null, 62)));
        // This job is not stored in loadJob, so selectPage never calls i on it.
        z8.E_2.A(P_2.g(this), null, new ReportListSyncJob(this, null), 3);
    }

    public final void selectPage(int page) {
        C8.g0_2 state = this.state;
        // Read before the state update and passed with page to ReportWeekLoader.
        int perPage = ((ReportUiState2) state.getValue()).perPage;
        q0_2 job = this.loadJob;
        // A previous page load gets i(null) before its replacement is stored.
        if (job != null) {
            job.i(null);
        }

        Object value;
        // Same state update as the constructor, repeated until state.i returns true.
        while (!state.i(value = state.getValue(), ReportUiState2.copy((ReportUiState2) value, true, null, null, 0, null, null, 62))) {
        }

        this.loadJob = z8.E_2.A(P_2.g(this), null, new ReportWeekLoader(this, page, perPage, null), 3);
    }
}
