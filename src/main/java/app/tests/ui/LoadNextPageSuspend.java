/*
 * Runs the archive's next-page load as a coroutine body. invoke builds a fresh instance through
 * create and starts it, and invokeSuspend hands the view model and the state captured at launch to
 * loadNextPage. label records progress: 0 before the call, 1 once it has suspended, so a later
 * resume lands in the second case.
 */
package app.tests.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Coroutine body that loads the archive page after the one in the given state.
 */
public final class LoadNextPageSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final TestViewModel this$0;
    public final ArchiveUiState current;

    public LoadNextPageSuspend(TestViewModel testViewModel, ArchiveUiState current, Continuation continuation) {
        super(2, continuation);
        this.this$0 = testViewModel;
        this.current = current;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke works on its own copy with label 0; the scope argument is not kept.
        return ((LoadNextPageSuspend) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadNextPageSuspend(this.this$0, this.current, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // Set before the call so that a resume after suspension finishes in case 1 instead
                // of loading the page again.
                this.label = 1;
                if (LoadNextPageSuspendKt.loadNextPage(this.this$0, this.current, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure from loadNextPage arrives as the resumed result and is rethrown here.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
