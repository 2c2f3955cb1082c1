package app.ui.compose;

import androidx.lifecycle.P_2;
import d8.Continuation;
import f8.SuspendLambda;
import o8.Function2;
import Z7.a_2;
import Z7.Unit;
import z8.CoroutineScope;
import z8.E_2;

/**
 * The receiving CoroutineScope is never used; the body only passes the view model's own scope to
 * E_2.A.
 */
public final class LaunchOnStartLambda extends SuspendLambda implements Function2 {
    public final ContentListViewModel viewModel;

    public LaunchOnStartLambda(ContentListViewModel contentListViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = contentListViewModel;
    }

    @Override
    public final Continuation k(Continuation continuation, Object obj) {
        return new LaunchOnStartLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // k ignores the scope argument, so each call gets a new instance that holds only the view
        // model and the continuation.
        return ((LaunchOnStartLambda) k((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.throwOnFailure(obj);
        ContentListViewModel contentListViewModel = this.viewModel;
        E_2.A(P_2.getViewModelScope(contentListViewModel), null, new LaunchedCoroutine(contentListViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
