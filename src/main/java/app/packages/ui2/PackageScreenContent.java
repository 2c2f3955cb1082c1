/*
 * Two-argument composable lambda whose nine fields hold different types per constructor, and whose
 * invoke casts them back by variant. Variant 0 provides the captured LayoutDirection through a
 * provided value and renders a freshly built PackageHeaderContent inside it; any other variant
 * forwards everything to VoiceSettingsSheet.
 */
package app.packages.ui2;

import app.voice.VoiceComposablesKt;
import app.voice.VoiceSettingsState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda shared by two call sites. Variant 0 provides the store owner as a composition
 * local around the package header; the other variant renders the voice settings sheet.
 **/
public final class PackageScreenContent implements Function2 {
	public final int variant;
	public final Object source;
	public final boolean enabled;
	public final Function0 onAction;
	public final Object content;
	public final Object title;
	public final Object subtitle;
	public final Object modifier;
	public final Object options;

	/**
	 * Field layout for the voice sheet: source is the VoiceSettingsState, content and options are
	 * Function0, and title, subtitle and modifier are Function1 callbacks.
	 */
	public PackageScreenContent(VoiceSettingsState source, boolean enabled, Function0 onAction, Function0 content, Function1 title, Function1 subtitle, Function1 modifier, Function0 options, int step) {
		this.variant = 1;
		this.source = source;
		this.enabled = enabled;
		this.onAction = onAction;
		this.content = content;
		this.title = title;
		this.subtitle = subtitle;
		this.modifier = modifier;
		this.options = options;
	}

	/**
	 * Field layout for the header: source holds the LayoutDirection, content the view model,
	 * subtitle the coroutine scope, modifier the drawer state and options the UiState holder;
	 * invoke relies on this mapping for its casts.
	 */
	public PackageScreenContent(androidx.compose.ui.unit.LayoutDirection storeOwner, BotChatViewModel viewModel, String title, Function0 onIntentSubmit, boolean submissionEnabled, kotlinx.coroutines.CoroutineScope cs, androidx.compose.material3.DrawerState pagerState, androidx.compose.runtime.MutableState uiState) {
		this.variant = 0;
		this.source = storeOwner;
		this.content = viewModel;
		this.title = title;
		this.onAction = onIntentSubmit;
		this.enabled = submissionEnabled;
		this.subtitle = cs;
		this.modifier = pagerState;
		this.options = uiState;
	}

	@Override
	public final Object invoke(Object composerValue, Object changedValue) {
		switch (this.variant) {
			case 0: {
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
				int changed = (Integer) changedValue;
				// Unlike the default branch, this one honours the changed flags and may skip,
				// keeping the previous header.
				if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
					androidx.compose.runtime.ProvidedValue providedValue = U0.m0_2.n.provides((androidx.compose.ui.unit.LayoutDirection) this.source);
					// A new header lambda is built on every pass through this branch, so it always
					// sees the current field values.
					PackageHeaderContent header = new PackageHeaderContent((BotChatViewModel) this.content, (String) this.title, this.onAction, this.enabled, (kotlinx.coroutines.CoroutineScope) this.subtitle, (androidx.compose.material3.DrawerState) this.modifier, (androidx.compose.runtime.MutableState) this.options);
					d0.q_2.a(providedValue, n0.j_2.d(570862014, header, composer), composer, 56);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			default: {
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
				int changed = d0.q_2.I(9);
				VoiceComposablesKt.VoiceSettingsSheet((VoiceSettingsState) this.source, this.enabled, this.onAction, (Function0) this.content, (Function1) this.title, (Function1) this.subtitle, (Function1) this.modifier, (Function0) this.options, composer, changed);
				return Unit.INSTANCE;
			}
		}
	}
}
