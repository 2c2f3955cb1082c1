/*
 * Two-argument composable lambda whose fields are reused across three constructors, each fixing a
 * variant and a field layout that invoke casts back. Variant 0 renders
 * PackageCalendarKt.packagePath, variant 1 passes toggle, stroke, modifier and checkbox color
 * values to a library call, and any other variant renders VoiceSessionCard. changedFlags goes to
 * the defaults slot in variant 0 and is ORed with 1 as flags elsewhere.
 */
package app.packages.ui2;

import app.voice.VoiceComposablesKt;
import app.voice.VoiceDiscountState;
import com.cyvonix.app.features.packages.data.dto.PackageEmergencyBoxCardDto;
import com.cyvonix.app.features.packages.data.dto.PackagePathDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders the package path, a library composable or the voice session card
 * with the captured values, depending on {@link #variant}.
 **/
public final class PathContent implements Function2 {
	public final int variant;
	/**
	 * Holds a PackagePathDto, a ToggleableState or a VoiceDiscountState, set by the constructor
	 * used.
	 */
	public final Object path;
	public final Object onPathSelect;
	/**
	 * Holds the Modifier.Companion in variant 0, a Stroke in variant 1 and an Integer in variant
	 * 2.
	 */
	public final Object progress;
	public final boolean isLocked;
	public final Function0 onBack;
	/**
	 * Holds the emergency box card in variant 0, the CheckboxColors in variant 1 and a Function0
	 * in variant 2.
	 */
	public final Object card;
	public final Object onNext;
	public final int changedFlags;

	public PathContent(PackagePathDto packagePathDto, Function1 onPathSelect, androidx.compose.ui.Modifier.Companion modifierCompanion, boolean locked, Function0 onBack, PackageEmergencyBoxCardDto packageEmergencyBoxCardDto, Function0 onNext, int changed, int changedFlags) {
		this.variant = 0;
		this.path = packagePathDto;
		this.onPathSelect = onPathSelect;
		this.progress = modifierCompanion;
		this.isLocked = locked;
		this.onBack = onBack;
		this.card = packageEmergencyBoxCardDto;
		this.onNext = onNext;
		this.changedFlags = changedFlags;
	}

	/**
	 * In this variant onPathSelect and progress hold C0.h_2 values, onNext holds a t0.q_2, and
	 * card holds the androidx.compose.material3.CheckboxColors.
	 */
	public PathContent(androidx.compose.ui.state.ToggleableState pathState, Function0 onBack, androidx.compose.ui.graphics.drawscope.Stroke fillType, androidx.compose.ui.graphics.drawscope.Stroke topColor, androidx.compose.ui.Modifier prevLabel, boolean locked, androidx.compose.material3.CheckboxColors pathColors, int changedFlags) {
		// Here onPathSelect and progress receive the two Strokes, onNext the Modifier and card the
		// CheckboxColors, and variant 1 casts them back in that order.
		this.variant = 1;
		this.path = pathState;
		this.onBack = onBack;
		this.onPathSelect = fillType;
		this.progress = topColor;
		this.onNext = prevLabel;
		this.isLocked = locked;
		this.card = pathColors;
		this.changedFlags = changedFlags;
	}

	public PathContent(VoiceDiscountState voiceDiscountState, Integer number, boolean locked, Function0 onBack, Function1 onPathSelect, Function0 onNext, Function0 onCard, int changedFlags) {
		this.variant = 2;
		this.path = voiceDiscountState;
		this.progress = number;
		this.isLocked = locked;
		this.onBack = onBack;
		this.onPathSelect = onPathSelect;
		this.onNext = onNext;
		this.card = onCard;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(Object composerValue, Object changedValue) {
		switch (this.variant) {
			case 0:
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
				// The incoming changed value is not read; a fixed value is used as flags while
				// changedFlags goes to the defaults slot.
				int changed = d0.q_2.I(49);
				Function0 next = (Function0) this.onNext;
				int defaults = this.changedFlags;
				PackageCalendarKt.packagePath((PackagePathDto) this.path, (Function1) this.onPathSelect, (androidx.compose.ui.Modifier.Companion) this.progress, this.isLocked, this.onBack, (PackageEmergencyBoxCardDto) this.card, next, composer, changed, defaults);
				return Unit.INSTANCE;
			case 1:
				androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerValue;
				// changedFlags is ORed with 1 first, so 6 becomes 7, and the default branch does
				// the same.
				int changed2 = d0.q_2.I(this.changedFlags | 1);
				a0.I_2.c((androidx.compose.ui.state.ToggleableState) this.path, this.onBack, (androidx.compose.ui.graphics.drawscope.Stroke) this.onPathSelect, (androidx.compose.ui.graphics.drawscope.Stroke) this.progress, (androidx.compose.ui.Modifier) this.onNext, this.isLocked, (androidx.compose.material3.CheckboxColors) this.card, composer2, changed2);
				return Unit.INSTANCE;
			default:
				androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerValue;
				int changed3 = d0.q_2.I(this.changedFlags | 1);
				VoiceComposablesKt.VoiceSessionCard((VoiceDiscountState) this.path, (Integer) this.progress, this.isLocked, this.onBack, (Function1) this.onPathSelect, (Function0) this.onNext, (Function0) this.card, composer3, changed3);
				return Unit.INSTANCE;
		}
	}
}
