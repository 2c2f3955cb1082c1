/*
 * Two-argument composable lambda holding a float, a long, one payload object and an int, built by
 * one of three constructors that each fix a variant. invoke casts the payload back and calls the
 * day node icon, a library composable or PackageCardKt.progressBar, with the int ORed with 1 as
 * flags in each case.
 */
package app.packages.ui2;

import app.auth.ui.PackageCardKt;
import com.cyvonix.app.features.packages.data.dto.PackageDayNodeDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that forwards a float, a long and a payload to the day node icon, a library
 * composable or the progress bar, depending on {@link #variant}.
 **/
public final class TimedContent implements Function2 {
	public final int variant;
	public final float duration;
	public final long startTime;
	/**
	 * A PackageDayNodeDto for variant 0, a Modifier.Companion for 1 and a Modifier for 2.
	 */
	public final Object payload;
	public final int index;

	public TimedContent(PackageDayNodeDto packageDayNodeDto, long delayMillis, float augment, int start) {
		this.variant = 0;
		this.payload = packageDayNodeDto;
		this.startTime = delayMillis;
		this.duration = augment;
		this.index = start;
	}

	public TimedContent(androidx.compose.ui.Modifier.Companion modifierCompanion, float augment, long delayMillis, int start) {
		this.variant = 1;
		this.payload = modifierCompanion;
		this.duration = augment;
		this.startTime = delayMillis;
		this.index = start;
	}

	public TimedContent(float augment, long delayMillis, androidx.compose.ui.Modifier selectedDate, int dayIndex) {
		this.variant = 2;
		this.duration = augment;
		this.startTime = delayMillis;
		this.payload = selectedDate;
		this.index = dayIndex;
	}

	@Override
	public final Object invoke(Object composerValue, Object changedValue) {
		switch (this.variant) {
			case 0:
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
				// Argument order differs per branch: here the long comes before the float, in
				// variant 1 the float comes first after the payload, and progressBar takes the
				// float, the long, then the payload.
				PackageCalendarKt.dayNodeIcon((PackageDayNodeDto) this.payload, this.startTime, this.duration, composer, d0.q_2.I(this.index | 1));
				return Unit.INSTANCE;
			case 1:
				androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerValue;
				a0.K1.e((androidx.compose.ui.Modifier.Companion) this.payload, this.duration, this.startTime, composer2, d0.q_2.I(this.index | 1));
				return Unit.INSTANCE;
			default:
				androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerValue;
				PackageCardKt.progressBar(this.duration, this.startTime, (androidx.compose.ui.Modifier) this.payload, composer3, d0.q_2.I(this.index | 1));
				return Unit.INSTANCE;
		}
	}
}
