/*
 * Two-argument composable lambda that builds the package header from the current UiState and hands
 * it to PackageScreenContent2.onboardingStep. It reads stateHolder during composition, derives the
 * title and the click callback from that state, and keeps callback objects in the composer's
 * remembered slots, so they are reused across recompositions until their inputs change.
 */
package app.packages.ui2;

import journaling.ui.StateActionFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders the package header. The package title is appended to the label when it is not blank.
 * While a new session is available, the click opens today's session instead of {@link #onOpen};
 * the extra button action is only supplied when {@link #showExtra} is set.
 **/
public final class PackageHeaderContent implements Function2 {
	public final BotChatViewModel items;
	public final String label;
	public final Function0 onOpen;
	public final boolean showExtra;
	public final kotlinx.coroutines.CoroutineScope extraTarget;
	public final androidx.compose.material3.DrawerState extraHandler;
	public final androidx.compose.runtime.MutableState stateHolder;

	public PackageHeaderContent(BotChatViewModel botChatViewModel, String title, Function0 onClick, boolean showButton, kotlinx.coroutines.CoroutineScope cs, androidx.compose.material3.DrawerState pagerState, androidx.compose.runtime.MutableState updateItems) {
		this.items = botChatViewModel;
		this.label = title;
		this.onOpen = onClick;
		this.showExtra = showButton;
		this.extraTarget = cs;
		this.extraHandler = pagerState;
		this.stateHolder = updateItems;
	}

	@Override
	public final Object invoke(Object composerValue, Object changedValue) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
		int changed = (Integer) changedValue;
		// Changed bits of 2 allow skipping, and the header is then left as last drawn.
		if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
			composer.skipToGroupEnd();
			return Unit.INSTANCE;
		}
		// Reading the MutableState during composition subscribes this lambda, so a new UiState
		// triggers recomposition of the header.
		androidx.compose.runtime.State state = this.stateHolder;
		UiState uiState = (UiState) state.getValue();
		boolean titleBlank = w8.l_2.x0(((UiState) state.getValue()).packageTitle);
		String headerTitle = this.label;
		// Only when the check on packageTitle comes back false is the label combined with the
		// separator and the title; otherwise the label is used alone.
		if (!titleBlank) {
			headerTitle = t.f0_2.k(headerTitle, " \u00b7 ", ((UiState) state.getValue()).packageTitle);
		}
		boolean newSession = ((UiState) state.getValue()).hasNewSession();
		d0.d_2 empty = d0.k.a;
		BotChatViewModel botChatViewModel = this.items;
		Function0 onClickAction;
		if (newSession) {
			composer.startReplaceGroup(-1519955696);
			boolean viewModelChanged = composer.changedInstance(botChatViewModel);
			Object remembered = composer.rememberedValue();
			// A new openToday reference is created only when the view model instance differs from
			// last time or nothing has been remembered yet, so the callback keeps its identity and
			// onboardingStep is not handed a new lambda on each pass.
			if (viewModelChanged || remembered == empty) {
				StateActionFunction openToday = new StateActionFunction(0, botChatViewModel, BotChatViewModel.class, "openToday", "openToday()V", 0, 20);
				composer.updateRememberedValue(openToday);
				remembered = openToday;
			}
			kotlin.reflect.KFunction reference = (kotlin.reflect.KFunction) remembered;
			composer.endReplaceGroup();
			onClickAction = (Function0) reference;
		} else {
			// The empty group keeps the group structure matched with the other branch, so toggling
			// hasNewSession swaps groups cleanly.
			composer.startReplaceGroup(-1157408668);
			composer.endReplaceGroup();
			onClickAction = this.onOpen;
		}
		Function0 onButtonClick;
		if (this.showExtra) {
			composer.startReplaceGroup(-1519864339);
			kotlinx.coroutines.CoroutineScope scope = this.extraTarget;
			boolean scopeChanged = composer.changedInstance(scope);
			androidx.compose.material3.DrawerState handler = this.extraHandler;
			boolean invalid = scopeChanged | composer.changed(handler);
			Object remembered = composer.rememberedValue();
			// The remembered helper is rebuilt when either the scope or the drawer state changes.
			if (invalid || remembered == empty) {
				remembered = new NavigationHelper(scope, handler, 1);
				composer.updateRememberedValue(remembered);
			}
			onButtonClick = (Function0) remembered;
			composer.endReplaceGroup();
		} else {
			composer.startReplaceGroup(-1519773168);
			composer.endReplaceGroup();
			// Without showExtra the button callback is null, so onboardingStep receives no extra
			// action.
			onButtonClick = null;
		}
		PackageScreenContent2.onboardingStep(uiState, botChatViewModel, headerTitle, onClickAction, onButtonClick, composer, 72);
		return Unit.INSTANCE;
	}
}
