/*
 * Coroutine block that starts a BotChatViewModel load: if the model is not loading it sets the
 * flag, records the pending id and calls refresh. invoke builds a fresh copy via create and runs
 * the body directly.
 */
package app.packages.ui2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block that starts loading once: it marks the view model as loading, stores the
 * requested id and refreshes.
 **/
public final class LoadDataContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	public final BotChatViewModel owner;
	public final Integer pending;

	public LoadDataContinuation(BotChatViewModel botChatViewModel, Integer screenId, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.owner = botChatViewModel;
		this.pending = screenId;
	}

	@Override
	public final Object invoke(Object scopeValue, Object continuationValue) {
		kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeValue;
		LoadDataContinuation continuation = (LoadDataContinuation) create(coroutineScope, (kotlin.coroutines.Continuation) continuationValue);
		Unit unit = Unit.INSTANCE;
		continuation.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
		return new LoadDataContinuation(this.owner, this.pending, continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// A failed resume result is rethrown before the view model is touched.
		ResultKt.throwOnFailure(result);
		BotChatViewModel viewModel = this.owner;
		// While isLoading stays true, later runs leave lastDetailId unchanged and do not call
		// refresh again.
		if (!viewModel.isLoading) {
			viewModel.isLoading = true;
			// The id is stored before refresh, so it is already in place when refresh runs; a null
			// id is stored as is.
			viewModel.lastDetailId = this.pending;
			viewModel.refresh();
		}
		return Unit.INSTANCE;
	}
}
