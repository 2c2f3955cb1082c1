/*
 * Runs the archive view model's first-page load as a coroutine body that captures only the view
 * model. invoke builds a fresh instance through create and starts it, and invokeSuspend calls
 * loadFirstPage once, returning COROUTINE_SUSPENDED while that call is pending and Unit once it
 * has finished.
 */
package app.tests.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Coroutine body the archive view model launches to load its first page.
 */
public final class PopulationPageSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final TestViewModel this$0;

    public PopulationPageSuspend(TestViewModel testViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = testViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PopulationPageSuspend) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PopulationPageSuspend(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // Set before the call so that a resume after suspension ends in case 1 rather than
                // loading again.
                this.label = 1;
                if (LoadFirstPageSuspendKt.loadFirstPage(this.this$0, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure delivered by the resume is rethrown here.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
