/*
 * Packs four unrelated composable bodies into one Function2 over a Composer and an int, and the
 * variant field fixed by each constructor picks the body. Variant 0 wraps a LayoutDirection in a
 * ProvidedValue around a ComposeContentLambda. Variant 1 forwards to
 * PackageScreenContent2.PackageDetailContent, variant 2 draws an update prompt card itself, and
 * every other variant forwards to BotUiComponents.ChatScreen. The eight fields are shared by all
 * variants but hold different types in each, so the casts in invoke hold only for the variant set
 * by the matching constructor. Variant 2 opens its layout nodes by hand and closes each with
 * endNode in reverse order of opening.
 */
package app.packages.ui2;

import app.ui.components.BannerType;
import app.auth.ui.PackageCardKt;
import app.bot.chat.BotChatViewModel;
import app.bot.chat.BotHistoryViewModel;
import app.bot.chat.BotSessionInfo;
import app.bot.chat.UiState;
import app.bot.chat.BotUiComponents;
import app.network.body.AppUtils;
import app.resources.strings.ComposeIcons;
import app.ui.compose.ComposeContentLambda;
import app.theme.AppColors;
import app.ui.theme.AppShapes;
import app.ui.screens.AppSpacing;
import app.ui.screens.AppThemeKt;
import app.theme.AppTypography;
import app.theme.ColorTone;
import app.ui.screens.ScreenLambda;
import app.update.AutoUpdateStatus;
import app.update.PromptActionLambda;
import app.update.PromptContentLambda;
import com.cyvonix.app.core.updates.UpdatePrompt;
import com.cyvonix.app.features.bot.data.dto.BotFeedbackConfigDto;
import com.cyvonix.app.features.packages.data.dto.PackageDetailDto;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class PackageDetailContent implements Function2 {
    /**
     * Set by the constructor and never changed afterwards; the constructors set 0, 1, 2 or 3, and
     * invoke switches on it.
     */
    public final int variant;
    /**
     * Typed Object because its content depends on variant: a LayoutDirection in 0, a
     * PackageDetailDto in 1, AppColors in 2 and a UiState in 3. The fields state, extra, holder
     * and callback vary by variant in the same way.
     */
    public final Object subject;
    public final Object state;
    /**
     * action and secondAction are the only fields that are typed Function0 for all four variants.
     */
    public final Function0 action;
    public final Object extra;
    public final Function0 secondAction;
    public final Object holder;
    public final Object callback;

    /**
     * Variant 1: keeps the DTO, the UI state and five callbacks, which invoke hands on unchanged
     * to PackageScreenContent2.
     */
    public PackageDetailContent(PackageDetailDto packageDetailDto, PackageDetailUiState packageDetailUiState, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.variant = 1;
        this.subject = packageDetailDto;
        this.state = packageDetailUiState;
        this.action = function0;
        this.extra = function1;
        this.secondAction = function02;
        this.holder = function03;
        this.callback = function04;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The low two bits of the int are Compose change flags. Only the value 2 there
                // passes false, which lets the composer decline and skip the group. For example,
                // an int of 6 has low bits 2, while 1 or 3 reports a change.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The LayoutDirection from subject becomes a ProvidedValue, which is passed to
                    // d0.q_2.a together with the content lambda.
                    androidx.compose.runtime.ProvidedValue providedValue = U0.m0_2.n.provides((androidx.compose.ui.unit.LayoutDirection) this.subject);
                    // The content lambda gets action, state, extra, secondAction and both
                    // MutableState fields, with 2 as its final argument. Here, state holds the
                    // BotChatViewModel type from this package.
                    d0.q_2.a(providedValue, n0.j_2.d(-1606264925, new ComposeContentLambda(this.action, (app.packages.ui2.BotChatViewModel) this.state, (BotHistoryViewModel) this.extra, this.secondAction, (androidx.compose.runtime.MutableState) this.holder, (androidx.compose.runtime.MutableState) this.callback, 2), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // In this variant, extra is a Function1 and holder and callback are Function0. In
                // variants 0 and 2 the same fields are androidx.compose.runtime.MutableState holders.
                PackageScreenContent2.PackageDetailContent((PackageDetailDto) this.subject, (PackageDetailUiState) this.state, this.action, (Function1) this.extra, this.secondAction, (Function0) this.holder, (Function0) this.callback, composer2, d0.q_2.I(1));
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                // Same skip rule as variant 0. When it declines, the whole card is skipped through
                // skipToGroupEnd at the end of this branch.
                if (composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    // The outer modifier is built from fixed constants. The next lines clip it to
                    // the theme cardShape from LocalAppShapes and give it the card background from
                    // appColors.
                    androidx.compose.ui.Modifier modifierD = C.N0_2.d(C.N0_2.o(C.d_2.C(companion, 24, 32), 0.0f, 400, 1), 1.0f);
                    androidx.compose.runtime.ProvidableCompositionLocal shapesLocal = AppSpacing.LocalAppShapes;
                    androidx.compose.ui.Modifier clipped = x0.h_2.b(modifierD, ((AppShapes) composer3.consume(shapesLocal)).cardShape);
                    AppColors appColors = (AppColors) this.subject;
                    androidx.compose.ui.Modifier modifier = w.z_2.t(w.z_2.f(clipped, appColors.getCardBackground(), A0.E_2.b), w.z_2.q(composer3));
                    androidx.compose.ui.Alignment.Horizontal centerHorizontally = t0.b_2.n;
                    // Each layout node in this branch follows the same sequence. It computes a
                    // measure policy, the composite key hash, the current CompositionLocalMap and
                    // the materialized modifier. It then opens a reusable node, creating it while
                    // inserting and reusing it otherwise, and writes those four values into it, so
                    // the writes must come after the node is opened.
                    androidx.compose.ui.layout.MeasurePolicy n = C.w_2.a(C.j_2.c, centerHorizontally, composer3, 48);
                    // The Long key hash is folded to an int with Long.hashCode before it is boxed
                    // and written to the node.
                    int currentCompositeKeyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap l = composer3.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = t0.a_2.c(composer3, modifier);
                    T0.g_2.c0.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = T0.f_2.b;
                    // Opens the outermost node; it stays open until the last endNode of this
                    // branch.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = T0.f_2.f;
                    d0.q_2.G(composer3, n, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setCompositionLocalMap = T0.f_2.e;
                    d0.q_2.G(composer3, l, setCompositionLocalMap);
                    Integer compositeKeyHash = currentCompositeKeyHash;
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = T0.f_2.g;
                    d0.q_2.G(composer3, compositeKeyHash, setCompositeKeyHash);
                    kotlin.jvm.functions.Function1 applyCompositeKeyHash = T0.f_2.h;
                    d0.q_2.C(composer3, applyCompositeKeyHash);
                    kotlin.jvm.functions.Function2 setModifier = T0.f_2.d;
                    d0.q_2.G(composer3, materialized, setModifier);
                    // The dialog header is the first child of the outer node and comes before the
                    // padded inner column.
                    AppUtils.UpdateDialogHeader(0, composer3);
                    androidx.compose.ui.Modifier fillWidth = C.N0_2.d(companion, 1.0f);
                    // 20 is passed three times to the padding call below and 0 once.
                    float f = 20;
                    androidx.compose.ui.Modifier padded = C.d_2.F(fillWidth, f, 0.0f, f, f, 2);
                    // 12 is used twice: as the arrangement spacing of the inner column and as one
                    // padding value of the release-notes panel.
                    float spacing = 12;
                    androidx.compose.ui.layout.MeasurePolicy n2 = C.w_2.a(C.j_2.g(spacing), centerHorizontally, composer3, 54);
                    int currentCompositeKeyHash2 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap l2 = composer3.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier2 = t0.a_2.c(composer3, padded);
                    // Second node, the inner column; the next-to-last endNode of the branch closes
                    // it.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    d0.q_2.G(composer3, n2, setMeasurePolicy);
                    d0.q_2.G(composer3, l2, setCompositionLocalMap);
                    // Writes and applies the key hash in one call, the same two steps spelled out
                    // separately for the outer node.
                    t.f0_2.l(currentCompositeKeyHash2, composer3, setCompositeKeyHash, composer3, applyCompositeKeyHash);
                    d0.q_2.G(composer3, modifier2, setModifier);
                    androidx.compose.ui.layout.MeasurePolicy n3 = C.G0_2.a(C.j_2.g(8), t0.b_2.j, composer3, 6);
                    int currentCompositeKeyHash3 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap l3 = composer3.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier3 = t0.a_2.c(composer3, companion);
                    // Third node, which holds the pills, with 8 passed as its arrangement spacing;
                    // the endNode right after the version pill closes it.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    d0.q_2.G(composer3, n3, setMeasurePolicy);
                    d0.q_2.G(composer3, l3, setCompositionLocalMap);
                    t.f0_2.l(currentCompositeKeyHash3, composer3, setCompositeKeyHash, composer3, applyCompositeKeyHash);
                    d0.q_2.G(composer3, modifier3, setModifier);
                    UpdatePrompt updatePrompt = (UpdatePrompt) this.state;
                    // Each side of this if opens a replace group with its own fixed key, even when
                    // the group is empty, so the slot table keeps the two cases apart if the
                    // condition flips between recompositions. A mandatory prompt gets a pill in
                    // the primary and tertiary colors of the primary tone.
                    if (updatePrompt.isMandatory()) {
                        composer3.startReplaceGroup(1959458929);
                        String strStringResource = q8.a_2.Q(resources.StringResourceKt.toStringResource(ComposeIcons.pngIcon26.getValue()), composer3, 0);
                        ColorTone colorSet = appColors.getPrimary();
                        PackageCardKt.Pill(strStringResource, null, colorSet.getPrimary(), colorSet.getTertiary(), null, null, null, null, composer3, 0, 242);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(1959752034);
                        composer3.endReplaceGroup();
                    }
                    // A blank latest version name gives no version pill. Otherwise the name is the
                    // single format argument of the string, drawn in the secondary tone.
                    String str = updatePrompt.getLatestVersionName();
                    if (StringsKt.isBlank(str)) {
                        composer3.startReplaceGroup(1960138914);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(1959825628);
                        String strFormat = q8.a_2.R(resources.StringResourceKt.toStringResource(ComposeIcons.pngIcon28.getValue()), new Object[]{str}, composer3);
                        ColorTone colorSet2 = appColors.getSecondary();
                        PackageCardKt.Pill(strFormat, null, colorSet2.getPrimary(), colorSet2.getSecondary(), null, null, null, null, composer3, 0, 242);
                        composer3.endReplaceGroup();
                    }
                    // Closes the pill node, so the title and body text that follow become children
                    // of the inner column.
                    composer3.endNode();
                    String strStringResource2 = q8.a_2.Q(resources.StringResourceKt.toStringResource(ComposeIcons.pngIcon27.getValue()), composer3, 0);
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = AppThemeKt.LocalAppTypography;
                    // The title style is a copy of the theme title style, with 18, passed through
                    // Z3.x_2.z, as its one override.
                    androidx.compose.ui.text.TextStyle titleStyle = app.lambdas.S_2.a(((AppTypography) composer3.consume(typographyLocal)).title, 0L, Z3.x_2.z(18), null, null, null, 0L, 0, 0L, null, 16777213);
                    a0.A2_2.b(strStringResource2, null, appColors.getTitleText(), 0L, null, 0L, null, p1.k.box(3), 0L, 0, false, 0, 0, titleStyle, composer3, 0, 0, 130042);
                    String strStringResource3 = q8.a_2.Q(resources.StringResourceKt.toStringResource(ComposeIcons.pngIcon23.getValue()), composer3, 0);
                    androidx.compose.ui.text.TextStyle bodyStyle = ((AppTypography) composer3.consume(typographyLocal)).body;
                    a0.A2_2.b(strStringResource3, null, appColors.getSecondaryText(), 0L, null, 0L, null, p1.k.box(3), 0L, 0, false, 0, 0, bodyStyle, composer3, 0, 0, 130042);
                    // Release notes get their own panel node, drawn with the card border color in
                    // panelShape, only when they are not blank. The node opens and closes inside
                    // this else branch, so the count stays balanced for the two endNode calls at
                    // the end.
                    if (StringsKt.isBlank(updatePrompt.getReleaseNotes())) {
                        composer3.startReplaceGroup(155568902);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(154703041);
                        androidx.compose.ui.Modifier notesWidth = C.N0_2.d(companion, 1.0f);
                        androidx.compose.foundation.shape.RoundedCornerShape panelShape = ((AppShapes) composer3.consume(shapesLocal)).panelShape;
                        androidx.compose.ui.Modifier notesModifier = C.d_2.C(w.z_2.f(notesWidth, appColors.getCardBorder(), panelShape), 14, spacing);
                        androidx.compose.ui.layout.MeasurePolicy n4 = C.w_2.a(C.j_2.g(6), t0.b_2.m, composer3, 6);
                        int currentCompositeKeyHash4 = Long.hashCode(composer3.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap l4 = composer3.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifier4 = t0.a_2.c(composer3, notesModifier);
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(nodeFactory);
                        } else {
                            composer3.useNode();
                        }
                        d0.q_2.G(composer3, n4, setMeasurePolicy);
                        d0.q_2.G(composer3, l4, setCompositionLocalMap);
                        t.f0_2.l(currentCompositeKeyHash4, composer3, setCompositeKeyHash, composer3, applyCompositeKeyHash);
                        d0.q_2.G(composer3, modifier4, setModifier);
                        String strStringResource4 = q8.a_2.Q(resources.StringResourceKt.toStringResource(ComposeIcons.pngIcon24.getValue()), composer3, 0);
                        androidx.compose.ui.text.TextStyle labelStyle = ((AppTypography) composer3.consume(typographyLocal)).label;
                        a0.A2_2.b(strStringResource4, null, appColors.getTitleText(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer3, 0, 0, 131066);
                        androidx.compose.ui.text.TextStyle notesStyle = ((AppTypography) composer3.consume(typographyLocal)).body;
                        a0.A2_2.b(updatePrompt.getReleaseNotes(), null, appColors.getBodyText(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, notesStyle, composer3, 0, 0, 131066);
                        // The notes node must close before its replace group ends, keeping nodes
                        // nested inside groups.
                        composer3.endNode();
                        composer3.endReplaceGroup();
                    }
                    // Status-dependent section: 1 offers the auto-update button, 2 shows the enabled message.
                    int ordinal = ((AutoUpdateStatus) this.extra).ordinal();
                    // The value in d0.k.a is compared with rememberedValue() below. A match, like
                    // a change in any tracked input, causes a new action lambda to be built and
                    // stored.
                    Object empty = d0.k.a;
                    // The MutableState from holder carries a message string; both prompt actions
                    // receive it and the banner below reads it.
                    androidx.compose.runtime.MutableState messageState = (androidx.compose.runtime.MutableState) this.holder;
                    // Ordinal 0 draws nothing in this section, and any ordinal above 2 throws
                    // NoWhenBranchMatchedException.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // Ordinal 2 shows a success banner with the enabled message, unless
                            // that message is blank.
                            if (StringsKt.isBlank(updatePrompt.getAutoUpdateEnabledMessage())) {
                                composer3.startReplaceGroup(156500390);
                                composer3.endReplaceGroup();
                            } else {
                                composer3.startReplaceGroup(156380265);
                                app.ui.components.BannersKt.StatusBanner(updatePrompt.getAutoUpdateEnabledMessage(), null, BannerType.Success, composer3, 384, 2);
                                composer3.endReplaceGroup();
                            }
                        } else if (StringsKt.isBlank(updatePrompt.getAutoUpdateButton())) {
                            composer3.startReplaceGroup(156279174);
                            composer3.endReplaceGroup();
                        } else {
                            composer3.startReplaceGroup(155713145);
                            // The auto-update lambda is rebuilt only when messageState, the action
                            // or the prompt instance changes, or when the slot holds the d0.k.a
                            // value. Otherwise the remembered instance is reused, so the button
                            // gets the same Function0 across recompositions.
                            boolean changed = composer3.changed(messageState);
                            Function0 onAutoUpdate = this.action;
                            boolean z = changed | composer3.changed(onAutoUpdate) | composer3.changedInstance(updatePrompt);
                            Object objP = composer3.rememberedValue();
                            if (z || objP == empty) {
                                objP = new PromptActionLambda(onAutoUpdate, updatePrompt, messageState, 0);
                                composer3.updateRememberedValue(objP);
                            }
                            PackageCardKt.OutlinedActionButton((Function0) objP, C.N0_2.d(companion, 1.0f), false, null, 44, null, null, n0.j_2.d(-1239644292, new PromptContentLambda(updatePrompt, 0), composer3), composer3, 12607536, 108);
                            composer3.endReplaceGroup();
                        }
                    }
                    // A blank message is treated as null; for example, a value of three spaces
                    // shows no banner, the same as a null value in the state.
                    String str3 = (String) messageState.getValue();
                    if (str3 != null && StringsKt.isBlank(str3)) {
                        str3 = null;
                    }
                    // The two keys differ by one, so the banner and no-banner cases stay separate
                    // groups; both share the endReplaceGroup that follows.
                    if (str3 == null) {
                        composer3.startReplaceGroup(156622095);
                    } else {
                        composer3.startReplaceGroup(156622096);
                        app.ui.components.BannersKt.StatusBanner(str3, null, null, composer3, 0, 6);
                    }
                    composer3.endReplaceGroup();
                    // Same remember rule as the auto-update button, using secondAction and
                    // PromptActionLambda variant 1. This filled button is drawn for every prompt.
                    boolean changed2 = composer3.changed(messageState);
                    Function0 onUpdate = this.secondAction;
                    boolean z2 = changed2 | composer3.changed(onUpdate) | composer3.changedInstance(updatePrompt);
                    Object objP2 = composer3.rememberedValue();
                    if (z2 || objP2 == empty) {
                        objP2 = new PromptActionLambda(onUpdate, updatePrompt, messageState, 1);
                        composer3.updateRememberedValue(objP2);
                    }
                    PackageCardKt.FilledActionButton((Function0) objP2, C.d_2.F(C.N0_2.d(companion, 1.0f), 0.0f, 4, 0.0f, 0.0f, 13), false, false, null, 0.0f, 0L, 0L, null, n0.j_2.d(-462175963, new PromptContentLambda(updatePrompt, 1), composer3), composer3, 805306416, 508);
                    // A mandatory prompt gets no ghost button, so callback is reachable only for
                    // optional prompts. The ghost button's label lambda receives updatePrompt and
                    // appColors.
                    if (updatePrompt.isMandatory()) {
                        composer3.startReplaceGroup(157134278);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(156935351);
                        PackageCardKt.GhostButton((Function0) this.callback, C.N0_2.d(companion, 1.0f), false, n0.j_2.d(-2080994678, new ScreenLambda(16, updatePrompt, appColors), composer3), composer3, 3120, 4);
                        composer3.endReplaceGroup();
                    }
                    // Closes the inner column and then the outer node, the reverse of the order
                    // they were opened in.
                    composer3.endNode();
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // Variant 3, and any other unmatched value, lands here. In this variant holder is
                // the chat ViewModel from app.bot.chat and callback is a Function2.
                BotUiComponents.ChatScreen((UiState) this.subject, (BotSessionInfo) this.state, (BotFeedbackConfigDto) this.extra, (BotChatViewModel) this.holder, this.action, this.secondAction, (Function2) this.callback, composer4, d0.q_2.I(4609));
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 2 stores AppColors in subject, the prompt in state, the auto-update status in extra
     * and the message MutableState in holder. Its action is the auto-update handler, secondAction
     * is the update handler and callback is the ghost-button handler.
     */
    public PackageDetailContent(AppColors appColors, UpdatePrompt updatePrompt, AutoUpdateStatus autoUpdateStatus, androidx.compose.runtime.MutableState mutableState, Function0 function0, Function0 function02, Function0 function03) {
        this.variant = 2;
        this.subject = appColors;
        this.state = updatePrompt;
        this.extra = autoUpdateStatus;
        this.holder = mutableState;
        this.action = function0;
        this.secondAction = function02;
        this.callback = function03;
    }

    /**
     * Variant 0: state receives the BotChatViewModel type from this package, distinct from the
     * imported app.bot.chat one that variant 3 stores in holder.
     */
    public PackageDetailContent(androidx.compose.ui.unit.LayoutDirection owner, Function0 function0, app.packages.ui2.BotChatViewModel packageUiState, BotHistoryViewModel botHistoryViewModel, Function0 function02, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2) {
        this.variant = 0;
        this.subject = owner;
        this.action = function0;
        this.state = packageUiState;
        this.extra = botHistoryViewModel;
        this.secondAction = function02;
        this.holder = mutableState;
        this.callback = mutableState2;
    }

    /**
     * Variant 3: the field slots differ from variant 2, with the ViewModel in holder and a
     * Function2 in callback.
     */
    public PackageDetailContent(UiState uiState, BotSessionInfo botSessionInfo, BotFeedbackConfigDto botFeedbackConfigDto, BotChatViewModel botChatViewModel, Function0 function0, Function0 function02, Function2 function2, int i) {
        this.variant = 3;
        this.subject = uiState;
        this.state = botSessionInfo;
        this.extra = botFeedbackConfigDto;
        this.holder = botChatViewModel;
        this.action = function0;
        this.secondAction = function02;
        this.callback = function2;
    }
}
