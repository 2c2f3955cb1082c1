/*
 * One-shot coroutine that applies a period choice to HabitViewModel and then starts its loads.
 * invokeSuspend sets periodApplied first, writes 30 or 7 days into state with a compare-and-set
 * retry, then calls onItemSelected with null and reload, both of which read that period from
 * state. invoke builds a fresh instance through create and runs its body at once.
 */
package app.insights.ui;

public final class UpdateStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final HabitViewModel viewModel;

    public final int mode;

    public UpdateStateCoroutine(HabitViewModel viewModel, int mode, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        UpdateStateCoroutine created = (UpdateStateCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = Z7.A_2.a;
        // The body runs directly and never suspends, so Unit is returned as the result.
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new UpdateStateCoroutine(viewModel, mode, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Z7.a_2.f(result);
        HabitViewModel viewModel = this.viewModel;
        // the period is applied only on the first run
        if (!viewModel.periodApplied) {
            // Set before any work, so every later run on this view model does nothing, whatever
            // its mode.
            viewModel.periodApplied = true;
            kotlinx.coroutines.flow.MutableStateFlow state;
            int periodDays;
            Object current;
            Object value;
            ReportUiState old;
            do {
                state = viewModel.state;
                value = state.getValue();
                current = value;
                old = (ReportUiState) current;
                int days = this.mode;
                // any mode other than 30 falls back to a week
                periodDays = 30;
                // For example, mode 30 gives 30 days, while 7, 14 or 0 all give 7.
                if (days != 30) {
                    periodDays = 7;
                }
            } while (!state.compareAndSet(current, old.copy(periodDays, old.getLoading(), old.getFailed(), old.getReport(), old.getStatus(), old.getGenerating())));
            // Must come after the write above, because both calls take periodDays from the current
            // state.
            viewModel.onItemSelected(null);
            viewModel.reload();
        }
        return Z7.A_2.a;
    }
}
