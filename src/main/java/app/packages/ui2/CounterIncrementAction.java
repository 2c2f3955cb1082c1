/*
 * Zero-argument callback that reads the captured MutableIntState and writes back that value plus
 * one, for any variant.
 */
package app.packages.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Increments the given counter state by one each time it is invoked.
 **/
public final class CounterIncrementAction implements Function0 {
	public final int variant;
	public final androidx.compose.runtime.MutableIntState counter;

	public CounterIncrementAction(androidx.compose.runtime.MutableIntState counterState, int variant) {
		this.variant = variant;
		this.counter = counterState;
	}

	@Override
	public final Object invoke() {
		switch (this.variant) {
			case 0:
				// Plain int arithmetic: at Integer.MAX_VALUE the next value wraps to
				// Integer.MIN_VALUE.
				this.counter.setIntValue(this.counter.getIntValue() + 1);
				return Unit.INSTANCE;
			default:
				this.counter.setIntValue(this.counter.getIntValue() + 1);
				return Unit.INSTANCE;
		}
	}
}
