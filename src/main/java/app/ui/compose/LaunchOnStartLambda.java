/*
 * A coroutine body bound to one ContentListViewModel. When it runs, it calls E_2.A with the view
 * model's viewModelScope, a null argument, a new LaunchedCoroutine for the same view model, and 3.
 * It then returns Unit.
 */
package app.ui.compose;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import z8.E_2;

public final class LaunchOnStartLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContentListViewModel viewModel;

    public LaunchOnStartLambda(ContentListViewModel contentListViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = contentListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create returns a new instance tied to the same view model, so every run gets its
        // own continuation.
        return new LaunchOnStartLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchOnStartLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ContentListViewModel contentListViewModel = this.viewModel;
        // The LaunchedCoroutine is built with a null continuation and handed to E_2.A on the view
        // model's own scope, not on the scope this lambda receives.
        E_2.A(ViewModelKt.getViewModelScope(contentListViewModel), null, new LaunchedCoroutine(contentListViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
