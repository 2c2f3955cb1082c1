package app.tests.ui;

import C8.g0_2;

/**
 * Effect block that asks the view model for the next archive page.
 */
public final class ReloadCoroutine extends f8.i implements o8.e_2 {
    public final TestViewModel this$0;

    public ReloadCoroutine(TestViewModel testViewModel, d8.c_2 continuation) {
        super(2, continuation);
        this.this$0 = testViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        z8.C_2 coroutineScope = (z8.C_2) scope;
        // Each invoke builds a fresh instance through k and runs it with the unit value.
        ReloadCoroutine reloadCoroutine = (ReloadCoroutine) k((d8.c_2) continuation, coroutineScope);
        Z7.A_2 unit = Z7.A_2.a;
        reloadCoroutine.n(unit);
        return unit;
    }

    @Override
    public final d8.c_2 k(d8.c_2 continuation, Object value) {
        return new ReloadCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object n(Object result) {
        Z7.a_2.f(result);
        TestViewModel testViewModel = this.this$0;
        g0_2 mutableStateFlow = testViewModel._state;
        ArchiveUiState archiveUiState = (ArchiveUiState) mutableStateFlow.getValue();
        // Does nothing while a load or refresh is in progress, or once page has reached
        // totalPages. For example, page 3 of 3 stops here.
        if (!archiveUiState.loading && !archiveUiState.refreshing && archiveUiState.page < archiveUiState.totalPages) {
            Object value;
            // Mask 31 keeps the first five fields, so only the sixth is set to true.
            while (!mutableStateFlow.i(value = mutableStateFlow.getValue(), ArchiveUiState.copy$default((ArchiveUiState) value, false, false, null, 0, 0, true, 31))) {}
            // The job receives the state read before that update. It replaces loadJob without
            // cancelling the previous job, unlike loadFirstPage.
            testViewModel.loadJob = z8.E_2.A(androidx.lifecycle.P_2.g(testViewModel), null, new LoadNextPageSuspend(testViewModel, archiveUiState, null), 3);
        }
        return Z7.A_2.a;
    }
}
