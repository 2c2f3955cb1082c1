/*
 * Two-argument composable lambda carrying a title, a click callback and an int, and forwarding
 * them on invoke to one of four screen composables picked by variant. The first constructor takes
 * variant from its last argument; the second always sets 2, the only variant that passes the int
 * as a plain argument rather than as flags.
 */
package app.packages.ui2;

import app.tests.ui.TestScreens;
import app.voice.VoiceComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that forwards a title, a click callback and changed flags to one of several
 * screen composables, chosen by {@link #variant}.
 **/
public final class ForwardingContent implements Function2 {
	public final int variant;
	/**
	 * In variants 0, 1 and 3 this is ORed with 1 before being passed on, so 4 becomes 5; in
	 * variant 2 it is the first argument of VoiceSessionTopBar.
	 */
	public final int dayIndex;
	public final String title;
	public final Function0 onClick;

	public ForwardingContent(String name, Function0 isSelected, int flags, int packages2) {
		this.variant = packages2;
		this.title = name;
		this.onClick = isSelected;
		this.dayIndex = flags;
	}

	public ForwardingContent(int flags, String name, Function0 isSelected, int changed) {
		this.variant = 2;
		this.dayIndex = flags;
		this.title = name;
		this.onClick = isSelected;
	}

	@Override
	public final Object invoke(Object composerValue, Object changedValue) {
		switch (this.variant) {
			case 0:
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
				EmergencyScreens.ActionButton(this.title, this.onClick, composer, d0.q_2.I(this.dayIndex | 1));
				return Unit.INSTANCE;
			case 1:
				androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerValue;
				TestScreens.ShareDialog(this.title, this.onClick, composer2, d0.q_2.I(this.dayIndex | 1));
				return Unit.INSTANCE;
			case 2:
				androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerValue;
				VoiceComposablesKt.VoiceSessionTopBar(this.dayIndex, this.title, this.onClick, composer3, d0.q_2.I(1));
				return Unit.INSTANCE;
			default:
				androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composerValue;
				VoiceComposablesKt.SectionHeader(this.title, this.onClick, composer4, d0.q_2.I(this.dayIndex | 1));
				return Unit.INSTANCE;
		}
	}
}
