/*
 * When the archive state allows it, marks the state and hands the next page load to
 * LoadNextPageSuspend, keeping the resulting Job in the view model's loadJob. It reads and writes
 * TestViewModel._state, the same state that loadFirstPage resets.
 */
package app.tests.ui;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReloadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TestViewModel this$0;

    public ReloadCoroutine(TestViewModel testViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = testViewModel;
    }

    /**
     * Builds a fresh instance through create and runs its body once with the Unit value; the
     * body's return value is dropped and Unit is returned.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        ReloadCoroutine reloadCoroutine = (ReloadCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = Z7.A_2.a;
        reloadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ReloadCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Z7.a_2.f(result);
        TestViewModel testViewModel = this.this$0;
        MutableStateFlow mutableStateFlow = testViewModel._state;
        ArchiveUiState archiveUiState = (ArchiveUiState) mutableStateFlow.getValue();
        // Proceeds only when neither getLoading nor getLoadingMore is true and getPage is below
        // getTotalPages: page 2 of 5 proceeds, while page 5 of 5 does nothing.
        if (!archiveUiState.getLoading() && !archiveUiState.getLoadingMore() && archiveUiState.getPage() < archiveUiState.getTotalPages()) {
            Object value;
            // Retries compareAndSet until no other writer has changed the value in between,
            // copying the current value with its sixth field set to true.
            while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), ((ArchiveUiState) value).copy(((ArchiveUiState) value).getLoading(), ((ArchiveUiState) value).getFailed(), ((ArchiveUiState) value).getItems(), ((ArchiveUiState) value).getPage(), ((ArchiveUiState) value).getTotalPages(), true))) {}
            // LoadNextPageSuspend receives archiveUiState, the snapshot read before the update,
            // not the updated value.
            testViewModel.loadJob = z8.E_2.A(androidx.lifecycle.P_2.g(testViewModel), null, new LoadNextPageSuspend(testViewModel, archiveUiState, null), 3);
        }
        return Z7.A_2.a;
    }
}
