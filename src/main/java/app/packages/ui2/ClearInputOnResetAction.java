/*
 * Coroutine block that writes an empty string into the captured MutableState when its flag is set.
 * invoke builds a fresh copy through create and runs its body straight away.
 */
package app.packages.ui2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block that resets the input state to an empty string when {@link #clearOnReset} is set.
 **/
public final class ClearInputOnResetAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	public final boolean clearOnReset;
	public final androidx.compose.runtime.MutableState inputState;

	public ClearInputOnResetAction(boolean clearOnReset, androidx.compose.runtime.MutableState inputState, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.clearOnReset = clearOnReset;
		this.inputState = inputState;
	}

	@Override
	public final Object invoke(Object scopeValue, Object continuationValue) {
		kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeValue;
		// A new instance bound to the given continuation is made on each call, so the captured
		// flag and state are shared but no run state carries over.
		ClearInputOnResetAction continuation = (ClearInputOnResetAction) create(coroutineScope, (kotlin.coroutines.Continuation) continuationValue);
		Unit unit = Unit.INSTANCE;
		continuation.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
		return new ClearInputOnResetAction(this.clearOnReset, this.inputState, continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Rethrows if the resumed result carries a failure, before any state is touched.
		ResultKt.throwOnFailure(result);
		if (this.clearOnReset) {
			this.inputState.setValue("");
		}
		return Unit.INSTANCE;
	}
}
