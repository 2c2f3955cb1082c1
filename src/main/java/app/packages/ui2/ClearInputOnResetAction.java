package app.packages.ui2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block that resets the input state to an empty string when {@link #clearOnReset} is set.
 **/
public final class ClearInputOnResetAction extends f8.i implements Function2 {
	public final boolean clearOnReset;
	public final d0.Z_2 inputState;

	public ClearInputOnResetAction(boolean clearOnReset, d0.Z_2 inputState, d8.c_2 continuation) {
		super(2, continuation);
		this.clearOnReset = clearOnReset;
		this.inputState = inputState;
	}

	@Override
	public final Object invoke(Object scopeValue, Object continuationValue) {
		z8.C_2 coroutineScope = (z8.C_2) scopeValue;
		// Invoke makes a fresh copy through k and runs its body at once. There is no suspension
		// point, so the reset happens before invoke returns.
		ClearInputOnResetAction continuation = (ClearInputOnResetAction) k((d8.c_2) continuationValue, coroutineScope);
		Unit unit = Unit.INSTANCE;
		continuation.n(unit);
		return unit;
	}

	@Override
	public final d8.c_2 k(d8.c_2 continuation, Object value) {
		return new ClearInputOnResetAction(this.clearOnReset, this.inputState, continuation);
	}

	@Override
	public final Object n(Object result) {
		ResultKt.throwOnFailure(result);
		// When clearOnReset is false, nothing is written and the current input is kept. When it is
		// true, "" is written even if the input is already empty.
		if (this.clearOnReset) {
			this.inputState.setValue("");
		}
		return Unit.INSTANCE;
	}
}
