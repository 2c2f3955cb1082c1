/*
 * Two-argument composable lambda that passes its captured float to PackageCalendarKt.todayPulse on
 * each invoke.
 */
package app.packages.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders the pulse marking today with the captured progress.
 **/
public final class ProgressContent implements Function2 {
	public final float progress;
	public final int changedFlags;

	/**
	 * The argument order is flags first and the float second.
	 */
	public ProgressContent(int changedFlags, float progress) {
		this.progress = progress;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(Object composerValue, Object changedValue) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
		// The stored flags are ORed with 1, so 0 becomes 1.
		int changed = d0.q_2.I(this.changedFlags | 1);
		PackageCalendarKt.todayPulse(this.progress, composer, changed);
		return Unit.INSTANCE;
	}
}
