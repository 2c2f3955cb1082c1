/*
 * Two-argument composable lambda that forwards two flags, a title, two Function1 callbacks, a
 * Modifier.Companion and loading and submitting booleans to TimeSlotPickerKt.timeSlotRow on each
 * invoke.
 */
package app.packages.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Composable lambda that renders the time slot picker row with the captured values.
 **/
public final class ScreenContent implements Function2 {
	public final boolean enabled;
	public final String title;
	public final Function1 onPrimary;
	public final Function1 onSecondary;
	public final androidx.compose.ui.Modifier.Companion state;
	public final boolean isLoading;
	public final boolean isSubmitting;
	public final int flags;
	public final int mask;

	/**
	 * Field order follows the call in invoke, except that flags is ORed with 1 before use while
	 * mask is passed on unchanged as the last argument.
	 */
	public ScreenContent(boolean enabled, String title, Function1 onPrimary, Function1 onSecondary, androidx.compose.ui.Modifier.Companion modifierCompanion, boolean loading, boolean submitting, int flags, int mask) {
		this.enabled = enabled;
		this.title = title;
		this.onPrimary = onPrimary;
		this.onSecondary = onSecondary;
		this.state = modifierCompanion;
		this.isLoading = loading;
		this.isSubmitting = submitting;
		this.flags = flags;
		this.mask = mask;
	}

	@Override
	public final Object invoke(Object composerValue, Object changedValue) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
		// For example, flags 8 gives 9; the incoming changed value is not read.
		int changed = d0.q_2.I(this.flags | 1);
		TimeSlotPickerKt.timeSlotRow(this.enabled, this.title, this.onPrimary, this.onSecondary, this.state, this.isLoading, this.isSubmitting, composer, changed, this.mask);
		return Unit.INSTANCE;
	}
}
