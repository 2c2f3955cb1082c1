/*
 * Lets one Function2 class stand in for twelve composable calls, chosen by variant. Ten branches
 * forward the five stored objects, cast to the types each target expects, together with the
 * Composer and a d0.q_2.I value. Variant 2 builds a layout node itself, and the default branch
 * remembers callbacks before drawing the bot history sheet. The five fields are untyped, so each
 * constructor's parameter order decides which slot a value lands in, and the branch for that
 * variant must read the same slots. A mismatch shows up only at invoke time, as a
 * ClassCastException.
 */
package app.packages.ui2;

import app.account.AuthScreensKt;
import app.account.ContactType;
import app.account.MethodReferenceLambda;
import app.account.delete.DeleteAccountUiState;
import app.account.delete.ProfileScreensKt;
import app.booking.ui.TherapistScreensKt;
import app.bot.chat.UiState;
import app.bot.chat.BotChatViewModel;
import app.bot.chat.BotHistoryUiState;
import app.bot.chat.BotHistoryViewModel;
import app.bot.chat.BotUiComponents;
import app.common.callbacks.CallbackLambda;
import app.common.handlers.HandlerLambda;
import app.common.modifiers.StateUpdateLambda;
import app.ui2.VerifyScreensKt;
import app.subscription.viewmodel.SubscriptionScreenKt;
import app.update.AutoUpdateStatus;
import app.network.body.AppUtils;
import app.voice.VoiceComposables;
import com.cyvonix.app.core.updates.UpdatePrompt;

import java.util.List;

public final class PathActionLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Object subject;
    public final Object primary;
    public final Object secondary;
    public final Object extra;
    public final Object tertiary;

    /**
     * Fixes variant 0. extra must be the Function1 that PackageCompanionContent takes in fourth
     * position.
     */
    public PathActionLambda(CompanionUiState state, kotlin.jvm.functions.Function0 primary, kotlin.jvm.functions.Function0 secondary, kotlin.jvm.functions.Function1 extra, kotlin.jvm.functions.Function0 tertiary, int flags) {
        this.variant = 0;
        this.subject = state;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
        this.tertiary = tertiary;
    }

    /**
     * The parameters follow ProfileContent's own order (primary, extra, secondary, tertiary), so
     * the fields line up one to one with the call in variant 3.
     */
    public PathActionLambda(DeleteAccountUiState state, kotlin.jvm.functions.Function0 primary, kotlin.jvm.functions.Function1 extra, kotlin.jvm.functions.Function0 secondary, kotlin.jvm.functions.Function0 tertiary, int flags) {
        this.variant = 3;
        this.subject = state;
        this.primary = primary;
        this.extra = extra;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Its order (subject, primary, secondary, tertiary, extra) is the order in which variants 5, 6
     * and 7 read the fields.
     */
    public PathActionLambda(Object subject, Object primary, Object secondary, Object tertiary, Object extra, int flags, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
    }

    /**
     * The order subject, tertiary, extra, primary, secondary matches the calls in variants 1 and
     * 8, which read tertiary and extra before the two Function0 values.
     */
    public PathActionLambda(Object subject, Object tertiary, Object extra, kotlin.jvm.functions.Function0 primary, kotlin.jvm.functions.Function0 secondary, int flags, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.tertiary = tertiary;
        this.extra = extra;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The order subject, extra, primary, secondary, tertiary matches variants 4, 9 and 10, where
     * extra is always the second argument.
     */
    public PathActionLambda(Object subject, Object extra, kotlin.jvm.functions.Function0 primary, kotlin.jvm.functions.Function0 secondary, kotlin.jvm.functions.Function0 tertiary, int flags, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.extra = extra;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Fixes variant 11, which only the default branch handles. tertiary and extra must be
     * MutableStates holding a BotHistoryUiState and an app.bot.chat.UiState.
     */
    public PathActionLambda(kotlin.jvm.functions.Function0 primary, BotChatViewModel chatViewModel, BotHistoryViewModel historyViewModel, androidx.compose.runtime.MutableState historyState, androidx.compose.runtime.MutableState chatState) {
        this.variant = 11;
        this.primary = primary;
        this.subject = chatViewModel;
        this.secondary = historyViewModel;
        this.tertiary = historyState;
        this.extra = chatState;
    }

    /**
     * Fixes variant 2. The Modifier goes to subject, the MutableState captured by the remembered
     * StateUpdateLambda to secondary, the content to tertiary, the context menu provider to extra,
     * and the callback given to ContextMenu to primary.
     */
    public PathActionLambda(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.MutableState state, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider overlay, kotlin.jvm.functions.Function0 primary) {
        this.variant = 2;
        this.subject = modifier;
        this.secondary = state;
        this.tertiary = content;
        this.extra = overlay;
        this.primary = primary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                PackageScreenContent2.PackageCompanionContent((CompanionUiState) this.subject, (kotlin.jvm.functions.Function0) this.primary, (kotlin.jvm.functions.Function0) this.secondary, (kotlin.jvm.functions.Function1) this.extra, (kotlin.jvm.functions.Function0) this.tertiary, composer, d0.q_2.I(1));
                return Z7.A_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // These casts name this package's own UiState and BotChatViewModel rather than the
                // app.bot.chat classes of the same simple name imported above.
                PackageScreenContent2.onboardingStep((app.packages.ui2.UiState) this.subject, (app.packages.ui2.BotChatViewModel) this.tertiary, (String) this.extra, (kotlin.jvm.functions.Function0) this.primary, (kotlin.jvm.functions.Function0) this.secondary, composer2, d0.q_2.I(73));
                return Z7.A_2.a;
            }
            case 2: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                // For changed = 2, (2 & 3) != 2 is false; for changed = 3, it is true. That result
                // and the low bit go to shouldExecute, and when it returns false, skipToGroupEnd
                // runs and no node is emitted.
                int changed = (Integer) obj2;
                if (composer3.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The StateUpdateLambda is built only when the slot holds d0.k.a, and
                    // updateRememberedValue stores it, so later passes reuse the same instance
                    // bound to secondary.
                    Object remembered = composer3.rememberedValue();
                    if (remembered == d0.k.a) {
                        remembered = new StateUpdateLambda((androidx.compose.runtime.MutableState) this.secondary, 10);
                        composer3.updateRememberedValue(remembered);
                    }
                    androidx.compose.ui.Modifier modifier = R0.z_2.m((androidx.compose.ui.Modifier) this.subject, (kotlin.jvm.functions.Function1) remembered);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = C.o_2.d(t0.b_2.a, true);
                    // Long.hashCode folds the 64-bit key to an int as (int)(v ^ (v >>> 32)). For v
                    // = 0x0000000100000002 the result is 1 ^ 2 = 3.
                    int compositeKeyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = t0.a_2.c(composer3, modifier);
                    T0.g_2.c0.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = T0.f_2.b;
                    // e0() opens this node and p(true) closes it, and the content and overlay run
                    // between them. Whether k or o0 is called depends on composer3.getInserting() at this
                    // moment.
                    composer3.startReusableNode();
                    // createNode runs only while the composer is inserting, that is, the first
                    // time this node is composed; afterwards useNode keeps the existing node. The
                    // d0.q_2.G and d0.q_2.C calls below run on both paths.
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    d0.q_2.G(composer3, measurePolicy, T0.f_2.f);
                    d0.q_2.G(composer3, localMap, T0.f_2.e);
                    d0.q_2.G(composer3, compositeKeyHash, T0.f_2.g);
                    d0.q_2.C(composer3, T0.f_2.h);
                    d0.q_2.G(composer3, materializedModifier, T0.f_2.d);
                    // The content lambda gets a fixed changed value of 0 and ContextMenu a fixed
                    // 6; neither is derived from the changed argument above.
                    Integer zero = 0;
                    ((androidx.compose.runtime.internal.ComposableLambda) this.tertiary).invoke(composer3, zero);
                    ((androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider) this.extra).ContextMenu((kotlin.jvm.functions.Function0) this.primary, composer3, 6);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Z7.A_2.a;
            }
            case 3: {
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ProfileScreensKt.ProfileContent((DeleteAccountUiState) this.subject, (kotlin.jvm.functions.Function0) this.primary, (kotlin.jvm.functions.Function1) this.extra, (kotlin.jvm.functions.Function0) this.secondary, (kotlin.jvm.functions.Function0) this.tertiary, composer4, d0.q_2.I(1));
                return Z7.A_2.a;
            }
            case 4: {
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                VerifyScreensKt.UpgradeDialog((String) this.subject, (String) this.extra, (kotlin.jvm.functions.Function0) this.primary, (kotlin.jvm.functions.Function0) this.secondary, (kotlin.jvm.functions.Function0) this.tertiary, composer5, d0.q_2.I(24577));
                return Z7.A_2.a;
            }
            case 5: {
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                a0.K1.c((androidx.compose.ui.Modifier) this.subject, (androidx.compose.ui.graphics.Shape) this.primary, (androidx.compose.material3.CardColors) this.secondary, (androidx.compose.material3.CardElevation) this.tertiary, (androidx.compose.runtime.internal.ComposableLambda) this.extra, composer6, d0.q_2.I(196615));
                return Z7.A_2.a;
            }
            case 6: {
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                SubscriptionScreenKt.SubscriptionContent((app.subscription.viewmodel.SubscriptionUiState) this.subject, (kotlin.jvm.functions.Function0) this.primary, (kotlin.jvm.functions.Function0) this.secondary, (kotlin.jvm.functions.Function0) this.tertiary, (kotlin.jvm.functions.Function0) this.extra, composer7, d0.q_2.I(1));
                return Z7.A_2.a;
            }
            case 7: {
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // All five fields must be Strings here; any other type throws at the cast.
                TherapistScreensKt.showTherapistHeader((String) this.subject, (String) this.primary, (String) this.secondary, (String) this.tertiary, (String) this.extra, composer8, d0.q_2.I(1));
                return Z7.A_2.a;
            }
            case 8: {
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer cast accepts null, so a null tertiary reaches CategoryList as null
                // rather than failing.
                VoiceComposables.CategoryList((List) this.subject, (Integer) this.tertiary, (kotlin.jvm.functions.Function1) this.extra, (kotlin.jvm.functions.Function0) this.primary, (kotlin.jvm.functions.Function0) this.secondary, composer9, d0.q_2.I(24961));
                return Z7.A_2.a;
            }
            case 9: {
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                AuthScreensKt.showLoginForm((ContactType) this.subject, (kotlin.jvm.functions.Function1) this.extra, (kotlin.jvm.functions.Function0) this.primary, (kotlin.jvm.functions.Function0) this.secondary, (kotlin.jvm.functions.Function0) this.tertiary, composer10, d0.q_2.I(7));
                return Z7.A_2.a;
            }
            case 10: {
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                AppUtils.UpdatePromptDialog((UpdatePrompt) this.subject, (AutoUpdateStatus) this.extra, (kotlin.jvm.functions.Function0) this.primary, (kotlin.jvm.functions.Function0) this.secondary, (kotlin.jvm.functions.Function0) this.tertiary, composer11, d0.q_2.I(1));
                return Z7.A_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer12.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Both MutableState values are read during composition, so a change to either
                    // one makes this scope recompose, and HistorySheet is drawn again with the new
                    // history and session id.
                    BotHistoryUiState historyState = (BotHistoryUiState) ((androidx.compose.runtime.MutableState) this.tertiary).getValue();
                    Integer sessionId = ((UiState) ((androidx.compose.runtime.MutableState) this.extra).getValue()).getSessionId();
                    kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.primary;
                    boolean callbackChanged = composer12.changed(callback);
                    BotChatViewModel chatViewModel = (BotChatViewModel) this.subject;
                    // The non-short-circuit | makes both changed and changedInstance run on every
                    // pass. Each records its argument in the composer, so skipping one with ||
                    // would throw off later comparisons.
                    boolean invalid = callbackChanged | composer12.changedInstance(chatViewModel);
                    // The four rememberedValue reads take consecutive slots in this group, so
                    // their count and order must stay the same across compositions. Each cached
                    // lambda is rebuilt only when its own keys changed or its slot still holds
                    // d0.k.a.
                    Object remembered = composer12.rememberedValue();
                    Object empty = d0.k.a;
                    if (invalid || remembered == empty) {
                        remembered = new CallbackLambda(21, callback, chatViewModel);
                        composer12.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) remembered;
                    // changed(callback) is called again because this second remembered lambda
                    // keeps its own record of the keys; reusing invalid would skip that record.
                    boolean invalid2 = composer12.changed(callback) | composer12.changedInstance(chatViewModel);
                    Object remembered2 = composer12.rememberedValue();
                    if (invalid2 || remembered2 == empty) {
                        remembered2 = new HandlerLambda(21, callback, chatViewModel);
                        composer12.updateRememberedValue(remembered2);
                    }
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) remembered2;
                    BotHistoryViewModel historyViewModel = (BotHistoryViewModel) this.secondary;
                    // This one is keyed on both view models, because HandlerLambda 22 captures the
                    // history view model and the chat view model.
                    boolean invalid3 = composer12.changedInstance(historyViewModel) | composer12.changedInstance(chatViewModel);
                    Object remembered3 = composer12.rememberedValue();
                    if (invalid3 || remembered3 == empty) {
                        remembered3 = new HandlerLambda(22, historyViewModel, chatViewModel);
                        composer12.updateRememberedValue(remembered3);
                    }
                    kotlin.jvm.functions.Function1 onHistoryAction = (kotlin.jvm.functions.Function1) remembered3;
                    // This one is keyed only on historyViewModel, because the load reference
                    // captures nothing else, so a new chat view model keeps the same lambda.
                    boolean invalid4 = composer12.changedInstance(historyViewModel);
                    Object remembered4 = composer12.rememberedValue();
                    if (invalid4 || remembered4 == empty) {
                        MethodReferenceLambda loadReference = new MethodReferenceLambda(0, historyViewModel, BotHistoryViewModel.class, "load", "load()V", 0, 8);
                        composer12.updateRememberedValue(loadReference);
                        remembered4 = loadReference;
                    }
                    // HistorySheet receives callback both directly and inside onAction and
                    // onSelect, the two wrappers built from it.
                    BotUiComponents.HistorySheet(historyState, sessionId, callback, onAction, onSelect, onHistoryAction, (kotlin.jvm.functions.Function0) remembered4, null, composer12, 0, 128);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Z7.A_2.a;
            }
        }
    }
}
