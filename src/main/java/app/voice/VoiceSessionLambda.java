/*
 * Composable content that renders one of two buttons through K1.k for a VoicePassViewModel: kind 0
 * binds the button to continuePreviousSession and any other kind to startFreshSession, with
 * continueButtonContent or freshStartButtonContent as its body. The click action is an
 * ActionDispatch kept in the composer's remembered slot and rebuilt only when the view model
 * instance changes or the slot holds d0.k.a. When the composer says the group need not run, it
 * skips to the group end instead.
 */
package app.voice;

import a0.K1;
import app.booking.ui.ActionDispatch;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VoiceSessionLambda implements Function2 {
    public final int kind;
    public final VoicePassViewModel viewModel;

    public VoiceSessionLambda(VoicePassViewModel vm, int kind) {
        this.kind = kind;
        viewModel = vm;
    }

    @Override
    public final Object invoke(Object arg, Object changedArg) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
        switch (kind) {
            case 0: {
                int flags = (Integer) changedArg;
                // Example: flags 2 gives (flags & 3) != 2 as false with bit 0 clear; flags 3 gives
                // true and 1.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    VoicePassViewModel vm0 = viewModel;
                    boolean keyChanged = composer.changedInstance(vm0);
                    Object rememberedValue = composer.rememberedValue();
                    if (keyChanged || rememberedValue == d0.k.a) {
                        // Action reference naming continuePreviousSession with JVM signature ()V;
                        // the fresh-start branch builds the same form with startFreshSession and
                        // 21.
                        ActionDispatch callbackImpl = new ActionDispatch(0, vm0, VoicePassViewModel.class, "continuePreviousSession",
                                "continuePreviousSession()V", 0, 20);
                        composer.updateRememberedValue(callbackImpl);
                        rememberedValue = callbackImpl;
                    }
                    K1.k((Function0) rememberedValue, null, false, null, null, null, VoiceComposablesKt.continueButtonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int flags1 = (Integer) changedArg;
                if (composer.shouldExecute((flags1 & 3) != 2, flags1 & 1)) {
                    VoicePassViewModel vm1 = viewModel;
                    boolean keyChanged1 = composer.changedInstance(vm1);
                    Object rememberedValue1 = composer.rememberedValue();
                    if (keyChanged1 || rememberedValue1 == d0.k.a) {
                        ActionDispatch callbackImpl1 = new ActionDispatch(0, vm1, VoicePassViewModel.class, "startFreshSession", "startFreshSession()V", 0, 21);
                        composer.updateRememberedValue(callbackImpl1);
                        rememberedValue1 = callbackImpl1;
                    }
                    K1.k((Function0) rememberedValue1, null, false, null, null, null, VoiceComposablesKt.freshStartButtonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
