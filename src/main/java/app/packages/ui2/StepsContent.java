/*
 * Two-argument composable lambda that passes a label, three booleans, a Function1 and a Function0
 * to EmergencyScreens.UnsentMessageCard for every variant value.
 */
package app.packages.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders the unsent message card with the captured values.
 **/
public final class StepsContent implements Function2 {
	public final int variant;
	public final String label;
	public final boolean showIcon;
	public final boolean showBadge;
	public final boolean showDivider;
	public final Function1 onSelect;
	public final Function0 onDismiss;

	/**
	 * The booleans are stored by position: required in showIcon, isCompleted in showBadge and
	 * completed in showDivider, then passed in that order; onClick becomes onSelect and
	 * onCompleted becomes onDismiss.
	 */
	public StepsContent(String label, boolean required, boolean isCompleted, boolean completed, Function1 onClick, Function0 onCompleted, int changed, int variant) {
		this.variant = variant;
		this.label = label;
		this.showIcon = required;
		this.showBadge = isCompleted;
		this.showDivider = completed;
		this.onSelect = onClick;
		this.onDismiss = onCompleted;
	}

	@Override
	public final Object invoke(Object composerValue, Object changedValue) {
		switch (this.variant) {
			case 0:
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
				// The incoming changed value is not read; a fixed value is sent as flags.
				EmergencyScreens.UnsentMessageCard(this.label, this.showIcon, this.showBadge, this.showDivider, this.onSelect, this.onDismiss, composer, d0.q_2.I(1));
				return Unit.INSTANCE;
			default:
				androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerValue;
				EmergencyScreens.UnsentMessageCard(this.label, this.showIcon, this.showBadge, this.showDivider, this.onSelect, this.onDismiss, composer2, d0.q_2.I(1));
				return Unit.INSTANCE;
		}
	}
}
