/*
 * Zero-argument callback gated by EmergencyVisitViewModel.onBack: each invoke asks onBack first
 * and runs the wrapped action only on a true result.
 */
package app.packages.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Invokes the action only when the view model's {@code onBack()} returns {@code true}.
 **/
public final class ConditionalInvokeAction implements Function0 {
	public final int variant;
	public final EmergencyVisitViewModel condition;
	public final Function0 action;

	public ConditionalInvokeAction(EmergencyVisitViewModel emergencyVisitViewModel, Function0 action, int variant) {
		this.variant = variant;
		this.condition = emergencyVisitViewModel;
		this.action = action;
	}

	@Override
	public final Object invoke() {
		switch (this.variant) {
			case 0:
				// onBack runs on every invoke, so its side effects happen even when the action is
				// skipped.
				if (this.condition.onBack()) {
					this.action.invoke();
				}
				return Unit.INSTANCE;
			default:
				if (this.condition.onBack()) {
					this.action.invoke();
				}
				return Unit.INSTANCE;
		}
	}
}
