package app.insights.ui;

/**
 * Applies mode as the report period once per view model, then clears the selection and reloads.
 */
public final class UpdateStateCoroutine extends f8.i implements o8.e_2 {

    public final HabitViewModel viewModel;

    public final int mode;

    public UpdateStateCoroutine(HabitViewModel viewModel, int mode, d8.c_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        z8.C_2 coroutineScope = (z8.C_2) scope;
        UpdateStateCoroutine created = (UpdateStateCoroutine) k((d8.c_2) continuation, coroutineScope);
        Z7.A_2 unit = Z7.A_2.a;
        created.n(unit);
        return unit;
    }

    @Override
    public final d8.c_2 k(d8.c_2 completion, Object value) {
        return new UpdateStateCoroutine(viewModel, mode, completion);
    }

    @Override
    public final Object n(Object result) {
        Z7.a_2.f(result);
        HabitViewModel viewModel = this.viewModel;
        // the period is applied only on the first run
        if (!viewModel.periodApplied) {
            // Set before any other work, so any later run skips the whole block.
            viewModel.periodApplied = true;
            C8.g0_2 state;
            int periodDays;
            Object current;
            Object value;
            ReportUiState old;
            // Re-reads state on every pass and repeats until state.i returns true for the copy
            // built from that read.
            do {
                state = viewModel.state;
                value = state.getValue();
                current = value;
                old = (ReportUiState) current;
                int days = this.mode;
                // any mode other than 30 falls back to a week
                periodDays = 30;
                // Example: mode 30 gives 30, while mode 14 or 0 gives 7.
                if (days != 30) {
                    periodDays = 7;
                }
            } while (!state.i(current, ReportUiState.copy(old, periodDays, false, false, null, null, false, 62)));
            // Must follow the loop: onItemSelected and reload read periodDays from state, so
            // earlier calls would use the old period.
            viewModel.onItemSelected(null);
            viewModel.reload();
        }
        return Z7.A_2.a;
    }
}
