/*
 * Wraps one item, a selection flag and a callback into a two-argument composable lambda, and on
 * each invoke dispatches on variant to a screen composable. The constructor used decides variant
 * and what item and callback hold, so the casts in invoke depend on that pairing. Variant 1 is the
 * only branch that reads the changed flags and may skip its body.
 */
package app.packages.ui2;

import app.booking.ui.TherapistBookingScreensKt;
import app.booking.ui.TherapistScreensKt;
import app.tests.ui.TestScreens;
import app.theme.ScoringColors;
import com.cyvonix.app.features.tests.data.dto.TestChoiceDto;
import com.cyvonix.app.features.therapists.data.dto.TherapistPackageDto;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import schedule.select.SlotDayGroup;

/**
 * Composable lambda for selectable items. Variant 1 shows a progress indicator while
 * {@link #selected} is set and otherwise renders the captured content; the other variants forward
 * the item, its selection state and the callback to the matching item composable.
 **/
public final class ChoiceContent implements Function2 {
	/**
	 * Fixed at construction: the first constructor sets 0, the third sets 1, and the second takes
	 * it from the caller.
	 */
	public final int variant;
	public final boolean selected;
	public final Function callback;
	public final Object item;

	public ChoiceContent(int updateItems, Function0 onSelected, androidx.compose.ui.Modifier isSelected, boolean onClick) {
		this.variant = 0;
		this.selected = onClick;
		this.callback = onSelected;
		this.item = isSelected;
	}

	/**
	 * The variant passed must match item: 2 for a TestChoiceDto, 3 for a SlotDayGroup and any
	 * other value for a TherapistPackageDto, or the cast in invoke throws a ClassCastException.
	 */
	public ChoiceContent(Object item, boolean selected, Function0 onSelected, int start, int variant) {
		this.variant = variant;
		this.item = item;
		this.selected = selected;
		this.callback = onSelected;
	}

	public ChoiceContent(boolean selected, androidx.compose.runtime.internal.ComposableLambda onSelected, androidx.compose.foundation.layout.RowScope item) {
		this.variant = 1;
		this.selected = selected;
		this.callback = onSelected;
		this.item = item;
	}

	@Override
	public final Object invoke(Object composerValue, Object changedValue) {
		switch (this.variant) {
			case 0:
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
				PackageCalendarKt.scrollArrow(d0.q_2.I(1), composer, (Function0) this.callback, (androidx.compose.ui.Modifier) this.item, this.selected);
				return Unit.INSTANCE;
			case 1:
				androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerValue;
				int changed = (Integer) changedValue;
				// With changed = 2 the low two bits equal 2, so no parameter is reported changed
				// and the composer may skip to the end of the group, keeping the last output; with
				// changed = 3 the low bits are 3 and the body runs.
				if (!composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
					composer2.skipToGroupEnd();
					return Unit.INSTANCE;
				}
				if (this.selected) {
					// Each branch opens its own replace group with a distinct key, so flipping
					// selected swaps the whole subtree instead of reusing slots from the other
					// branch.
					composer2.startReplaceGroup(835943669);
					a0.G1_2.a(C.N0_2.j(androidx.compose.ui.Modifier.Companion, 20), ScoringColors.BRAND, 2, 0L, 0, 0.0F, composer2, 438, 56);
					composer2.endReplaceGroup();
				} else {
					composer2.startReplaceGroup(836168078);
					Integer zero = 0;
					((androidx.compose.runtime.internal.ComposableLambda) this.callback).e((androidx.compose.foundation.layout.RowScope) this.item, composer2, zero);
					composer2.endReplaceGroup();
				}
				return Unit.INSTANCE;
			case 2:
				androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerValue;
				TestScreens.ChoiceOption((TestChoiceDto) this.item, this.selected, (Function0) this.callback, composer3, d0.q_2.I(1));
				return Unit.INSTANCE;
			case 3:
				androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composerValue;
				TherapistBookingScreensKt.PriceItemRow((SlotDayGroup) this.item, this.selected, (Function0) this.callback, composer4, d0.q_2.I(1));
				return Unit.INSTANCE;
			default:
				androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) composerValue;
				TherapistScreensKt.showPackageItem((TherapistPackageDto) this.item, this.selected, (Function0) this.callback, composer5, d0.q_2.I(1));
				return Unit.INSTANCE;
		}
	}
}
