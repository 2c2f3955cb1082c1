/*
 * Turns one stored Function0 into a Compose lambda whose body is fixed by an integer variant given
 * at construction. Variants 0–2, 4, 8, 9, 12–16, 19–23, 26 and 27 forward the callback to a screen
 * function in another class; the rest emit content inline, and only after composer.shouldExecute
 * allows it. Variants 3, 5 and 7 open and close layout nodes themselves through startReusableNode,
 * createNode or useNode, and endNode, so those calls must stay paired and in order. Variants 29
 * and above and every negative value run the default branch.
 */
package app.ui.screens;

import C.G0_2;
import C.N0_2;
import a0.A2_2;
import a0.K1;
import a0.h0_2;
import app.auth.ui.PackageCardKt;
import app.designsystem.ThemeAccess;
import app.lambdas.LambdaFunction;
import app.packages.ui.PackageScreensKt;
import app.packages.ui2.PackageScreenContent2;
import app.icons.IconAssets;
import app.resources.strings.PackageStrings;
import app.resources.strings.StringResources7;
import app.resources.strings.StringResources8;
import app.scoring.ui.ScoringComposables;
import app.theme.AppColors;
import app.theme.AppColorsKt;
import app.theme.AppThemeKt;
import app.theme.AppTypography;
import app.ui.details.DetailScreens;
import app.ui.footer.FooterLambdas;
import app.ui.helpers.AppHelpers;
import app.ui.intro.IntroScreens;
import app.ui.notice.NoticeScreens;
import app.ui.overview.OverviewScreens;
import app.ui.prompts.PromptScreens;
import app.ui.sections.SectionHeaders;
import app.ui.sections.SectionScreens;
import app.ui.summary.SummaryScreens;
import app.ui.widgets.WidgetLambdas;
import app.ui.widgets.WidgetScreens;
import androidx.compose.ui.text.TextStyle;
import java.util.concurrent.atomic.AtomicInteger;
import journaling.ui.JournalingComposables;
import t.f0_2;
import ui.icons.IconSet;

/**
 * One callable that draws one of many screen parts, chosen by variant. Every call must pass a
 * androidx.compose.runtime.Composer first and a non-null Integer second; every branch returns the same Z7.A_2.a object.
 */
public final class ScreenComposable implements kotlin.jvm.functions.Function2 {
    /**
     * Final and read only by the switch in invoke, so one instance draws the same branch on every
     * call.
     */
    public final int variant;
    /**
     * The only callback; each branch hands it on unchanged as the first argument of its call, and
     * only case 10 looks at whether it is null.
     */
    public final kotlin.jvm.functions.Function0 onBack;

    /**
     * No range check on variant; an unexpected value is only noticed when invoke lands in the
     * default branch.
     */
    public ScreenComposable(int variant, kotlin.jvm.functions.Function0 onBack) {
        this.variant = variant;
        this.onBack = onBack;
    }

    /**
     * Gives the same instance as the two-argument constructor, with the callback first and the
     * variant last.
     */
    public ScreenComposable(kotlin.jvm.functions.Function0 onBack, int flags, int variant) {
        this.variant = variant;
        this.onBack = onBack;
    }

    /**
     * The second argument plays two roles: forwarding branches unbox and discard it, while inline
     * branches read it as the changed bits that decide, together with the composer, whether to
     * emit or skip.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Modifier.Companion is the empty modifier; inline branches build their modifier chains
        // from it or pass it bare.
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        // Never reassigned, so the default branch's ternary reduces to (changed & 3) != 2, the
        // same test every other inline branch uses.
        boolean fallback = false;
        // Same reference as the final field onBack; forwarding branches use this local and inline
        // branches read the field, with identical effect.
        kotlin.jvm.functions.Function0 action = this.onBack;
        // Every branch, skipped or not, returns this one object.
        Z7.A_2 unit = Z7.A_2.a;
        switch (this.variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    // Forwarding pattern shared by cases 0–2, 4, 8, 9, 12–16, 19–23, 26 and 27:
                    // the Integer is unboxed and its value dropped, which still throws if it is
                    // not an Integer, and the target gets the callback, the composer and
                    // d0.q_2.I(1), never the caller's own bits.
                    ReportScreens.BackButton(action, composer, d0.q_2.I(1));
                    return unit;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    // Cases 1 and 2 call two different functions of PackageScreensKt, renderFooter
                    // and renderHeader, with the same arguments.
                    PackageScreensKt.renderFooter(action, composer, d0.q_2.I(1));
                    return unit;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    PackageScreensKt.renderHeader(action, composer, d0.q_2.I(1));
                    return unit;
                }
            case 3:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // Inline branches keep the Integer as changed; this one then builds two nested
                    // nodes by hand before emitting texts and a button.
                    int changed = (Integer) obj2;
                    // Skip test shared by every inline branch: for changed = 2 the first argument
                    // is false and changed & 1 is 0, so a composer that is skipping returns false
                    // and the branch jumps to skipToGroupEnd; for changed = 3 the first argument
                    // is true, since 3 & 3 = 3, and the content is emitted.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // cardModifier wraps modifier as N0_2.o(modifier, 0.0F, 400, 1) and then
                        // N0_2.d(..., 1.0F); the result is chained further below before it reaches
                        // the node.
                        androidx.compose.ui.Modifier cardModifier = N0_2.d(N0_2.o(modifier, 0.0F, 400, 1), 1.0F);
                        androidx.compose.runtime.ProvidableCompositionLocal localColors = AppColorsKt.LocalAppColors;
                        // composer.consume returns the nearest AppColors provided through
                        // LocalAppColors, so every color in this branch follows the theme in force
                        // where the lambda is composed.
                        long surfaceColor = ((AppColors) composer.consume(localColors)).getSurface();
                        // spacing = 16 feeds both K.g_2.b(16), a RoundedCornerShape given to
                        // w.z_2.f with the surface color, and C.j_2.g(16), the arrangement given
                        // to C.w_2.a.
                        float spacing = 16;
                        // C.d_2.C adds 20 and 24 as the outermost step of the card modifier.
                        androidx.compose.ui.Modifier paddedModifier = C.d_2.C(w.z_2.f(cardModifier, surfaceColor, K.g_2.b(spacing)), 20, 24);
                        androidx.compose.ui.Alignment.Horizontal centerAlignment = t0.b_2.n;
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = C.w_2.a(C.j_2.g(spacing), centerAlignment, composer, 54);
                        // Key hash and CompositionLocalMap are captured before startReusableNode;
                        // Long.hashCode folds the 64-bit key to an int by XORing its high and low
                        // halves.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        // t0.a_2.c takes the composer and the finished chain; its result is what
                        // later goes to the node together with setModifier.
                        androidx.compose.ui.Modifier materialized = t0.a_2.c(composer, paddedModifier);
                        T0.g_2.c0.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = T0.f_2.b;
                        // startReusableNode opens the first node; when the composer is inserting
                        // it builds a new one from nodeFactory, otherwise useNode takes the node
                        // kept from the previous composition. Two nodes are opened in this branch
                        // and both are closed by endNode below.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Values are passed with their T0.f_2 setters to d0.q_2.G in a fixed
                        // order: measure policy, composition locals, key hash, the T0.f_2.h step
                        // through d0.q_2.C, then the modifier. The box repeats this order, merging
                        // key hash and T0.f_2.h into one f0_2.l call.
                        kotlin.jvm.functions.Function2 setMeasurePolicy = T0.f_2.f;
                        d0.q_2.G(composer, columnPolicy, setMeasurePolicy);
                        kotlin.jvm.functions.Function2 setLocals = T0.f_2.e;
                        d0.q_2.G(composer, locals, setLocals);
                        Integer keyHashValue = keyHash;
                        kotlin.jvm.functions.Function2 setKeyHash = T0.f_2.g;
                        d0.q_2.G(composer, keyHashValue, setKeyHash);
                        kotlin.jvm.functions.Function1 initNode = T0.f_2.h;
                        d0.q_2.C(composer, initNode);
                        kotlin.jvm.functions.Function2 setModifier = T0.f_2.d;
                        d0.q_2.G(composer, materialized, setModifier);
                        // The icon box starts from N0_2.j(modifier, 56) and takes the border color
                        // from AppColors together with K.g_2.a.
                        androidx.compose.ui.Modifier iconBoxModifier = w.z_2.f(N0_2.j(modifier, 56),
                                ((AppColors) composer.consume(localColors)).getBorders().getBorderColor(), K.g_2.a);
                        // The box policy comes from C.o_2.d(t0.b_2.e, false); the box reuses
                        // nodeFactory and the setters read for the outer node, so both nodes go
                        // through the same setup.
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = C.o_2.d(t0.b_2.e, false);
                        int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier boxMaterialized = t0.a_2.c(composer, iconBoxModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        d0.q_2.G(composer, boxPolicy, setMeasurePolicy);
                        d0.q_2.G(composer, boxLocals, setLocals);
                        // f0_2.l receives the box key hash, the composer twice, setKeyHash and
                        // initNode in one call, covering what the outer node did in two separate
                        // d0.q_2 calls.
                        f0_2.l(boxKeyHash, composer, setKeyHash, composer, initNode);
                        d0.q_2.G(composer, boxMaterialized, setModifier);
                        org.jetbrains.compose.resources.DrawableResource icon = IconAssets.headerIcon;
                        androidx.compose.ui.Modifier iconModifier = N0_2.j(modifier, 28);
                        // The icon tint reads getSurface() again, the same color already given to
                        // the card modifier, and passes it through A0.n_2(tint, 5).
                        long tint = ((AppColors) composer.consume(localColors)).getSurface();
                        // AssetImage gets headerIcon, a null second argument and N0_2.j(modifier,
                        // 28) as its modifier, with flags 432 and 24.
                        AppHelpers.AssetImage(icon, null, iconModifier, null, null, new A0.n_2(tint, 5), composer, 432, 24);
                        // Closes the box, so the icon is its only child; the title, body and
                        // button below become further children of the outer node.
                        composer.endNode();
                        // Each text here is resolved from a StringResource by q8.a_2.Q with the
                        // composer, so the string is looked up during composition rather than
                        // stored in this object.
                        String title = q8.a_2.Q((org.jetbrains.compose.resources.StringResource) StringResources7.continuityIntroTitle.getValue(), composer, 0);
                        androidx.compose.runtime.ProvidableCompositionLocal localTypography = AppThemeKt.LocalAppTypography;
                        // titleStyle is bodyStyle from LocalAppTypography passed through S_2.a
                        // with only Z3.x_2.z(18) set; every other argument is zero or null.
                        androidx.compose.ui.text.TextStyle titleStyle = S_2.a(((AppTypography) composer.consume(localTypography)).bodyStyle, 0L, Z3.x_2.z(18),
                                null, null, null, 0L, 0, 0L, null, 16777213);
                        // Title and body both pass p1.k.box(3) in the same slot and mask 130042,
                        // differing only in text, color (getTitleText versus getBodyText) and
                        // style.
                        A2_2.b(title, null, ((AppColors) composer.consume(localColors)).getTitleText(), 0L, null, 0L, null,
                                p1.k.box(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130042);
                        String body = q8.a_2.Q((org.jetbrains.compose.resources.StringResource) StringResources7.continuityIntroBody.getValue(), composer, 0);
                        androidx.compose.ui.text.TextStyle bodyStyle = ((AppTypography) composer.consume(localTypography)).captionStyle;
                        A2_2.b(body, null, ((AppColors) composer.consume(localColors)).getBodyText(), 0L, null, 0L, null,
                                p1.k.box(3), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 130042);
                        androidx.compose.ui.Modifier buttonModifier = N0_2.d(modifier, 1.0F);
                        androidx.compose.runtime.internal.ComposableLambda buttonContent = ScoringComposables.actionButtonContent;
                        // The button gets this.onBack directly, buttonModifier from
                        // N0_2.d(modifier, 1.0F) and ScoringComposables.actionButtonContent as
                        // content; the same flags 805306416 and 508 reappear in cases 5 and 7 with
                        // other modifiers and content.
                        PackageCardKt.PackageCard(this.onBack, buttonModifier, false, false, null, 0.0F, 0L, 0L, null,
                                buttonContent, composer, 805306416, 508);
                        // Closes the outer node, matching the first startReusableNode; removing it
                        // or the box's endNode would leave the two start calls unmatched.
                        composer.endNode();
                    } else {
                        // Reached when shouldExecute returns false; the composer skips to the end
                        // of this group and keeps its earlier output.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    ScoringComposables.ScoringScreen(action, composer, d0.q_2.I(1));
                    return unit;
                }
            case 5:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // spacing = 12 feeds C.j_2.g(12) for the outer policy and, further down,
                        // K.g_2.b(12) for the notice panel.
                        float spacing = 12;
                        // The outer node uses t0.b_2.m with flags 6 and takes modifier bare; the
                        // inner node below uses t0.b_2.n with 54, as case 3's outer node does.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = C.w_2.a(C.j_2.g(spacing), t0.b_2.m, composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = t0.a_2.c(composer, modifier);
                        T0.g_2.c0.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = T0.f_2.b;
                        // Outer node of two: it holds the suggestion title, the locked text and
                        // the notice panel, and stays open until the paired endNode calls at the
                        // end of the branch.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = T0.f_2.f;
                        d0.q_2.G(composer, columnPolicy, setMeasurePolicy);
                        kotlin.jvm.functions.Function2 setLocals = T0.f_2.e;
                        d0.q_2.G(composer, locals, setLocals);
                        Integer keyHashValue = keyHash;
                        kotlin.jvm.functions.Function2 setKeyHash = T0.f_2.g;
                        d0.q_2.G(composer, keyHashValue, setKeyHash);
                        kotlin.jvm.functions.Function1 initNode = T0.f_2.h;
                        d0.q_2.C(composer, initNode);
                        kotlin.jvm.functions.Function2 setModifier = T0.f_2.d;
                        d0.q_2.G(composer, materialized, setModifier);
                        // Colors and styles in this branch come from ThemeAccess.colors and
                        // ThemeAccess.typography, while cases 3 and 7 consume LocalAppColors and
                        // LocalAppTypography directly.
                        String title = q8.a_2.Q((org.jetbrains.compose.resources.StringResource) StringResources8.journalingResultSuggestion.getValue(), composer, 0);
                        androidx.compose.ui.text.TextStyle titleStyle = ThemeAccess.typography(composer).bodyStyle;
                        A2_2.b(title, null, ThemeAccess.colors(composer).getPalette().getPaletteText(), 0L, null, 0L, null, null,
                                0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                        String lockedText = q8.a_2.Q((org.jetbrains.compose.resources.StringResource) StringResources8.journalingLockedPlaceholder.getValue(),
                                composer, 0);
                        // lockedStyle starts from captionStyle and sets only Z3.x_2.z(26), in a
                        // later argument slot than the 18 of case 3's title; the notice body style
                        // below does the same with 22.
                        androidx.compose.ui.text.TextStyle lockedStyle = S_2.a(ThemeAccess.typography(composer).captionStyle, 0L, 0L, null, null, null,
                                0L, 0, Z3.x_2.z(26), null, 16646143);
                        long highlight = ThemeAccess.colors(composer).getHighlight().getMain();
                        // When rememberedValue returns d0.k.a, a LambdaFunction(22) is made and
                        // stored with updateRememberedValue; any other value is reused as is, so
                        // after the first store layerBlock is the same instance on each
                        // recomposition.
                        Object remembered = composer.rememberedValue();
                        if (remembered == d0.k.a) {
                            remembered = new LambdaFunction(22);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function1 layerBlock = (kotlin.jvm.functions.Function1) remembered;
                        AtomicInteger idCounter = b1.p_2.a;
                        // layerElement wraps the remembered function in b1.c_2 and serves as the
                        // base of the locked text's modifier chain.
                        b1.c_2 layerElement = new b1.c_2(layerBlock);
                        // blurRadius = 6 is given to x0.a_2 as both of its first two arguments,
                        // together with 0 and true.
                        float blurRadius = 6;
                        float zero = 0;
                        if (q1.f_2.a(blurRadius, zero) > 0) {
                            q1.f_2.a(blurRadius, zero);
                        }
                        // The locked text is blurred and dimmed
                        A2_2.b(lockedText,
                                x0.h_2.a(A0.E_2.p(layerElement, new x0.a_2(blurRadius, blurRadius, 0, true)), 0.45F),
                                highlight, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, lockedStyle, composer, 0, 0,
                                131064);
                        // Read inside out: N0_2.d(modifier, 1.0F), then x0.h_2.b with the
                        // K.g_2.b(12) shape, then w.z_2.f with the palette surface color and
                        // A0.E_2.b, then C.d_2.B with 14.
                        androidx.compose.ui.Modifier rowModifier = C.d_2.B(w.z_2.f(x0.h_2.b(N0_2.d(modifier, 1.0F), K.g_2.b(spacing)),
                                ThemeAccess.colors(composer).getPalette().getPaletteSurface(), A0.E_2.b), 14);
                        androidx.compose.ui.Alignment.Horizontal centerAlignment = t0.b_2.n;
                        // The inner policy spaces by C.j_2.g(8) with alignment t0.b_2.n and flags
                        // 54.
                        androidx.compose.ui.layout.MeasurePolicy innerPolicy = C.w_2.a(C.j_2.g(8), centerAlignment, composer, 54);
                        int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier innerMaterialized = t0.a_2.c(composer, rowModifier);
                        // Second node, nested inside the outer one; the icon, notice title, notice
                        // body and button are its children.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        d0.q_2.G(composer, innerPolicy, setMeasurePolicy);
                        d0.q_2.G(composer, innerLocals, setLocals);
                        f0_2.l(innerKeyHash, composer, setKeyHash, composer, initNode);
                        d0.q_2.G(composer, innerMaterialized, setModifier);
                        androidx.compose.ui.graphics.vector.ImageVector icon = IconSet.leadingIcon;
                        long iconTint = ThemeAccess.colors(composer).getAccent().getMain();
                        // Icon and notice title both take getAccent().getMain(), so they share one
                        // color.
                        h0_2.b(icon, null, N0_2.j(modifier, 22), iconTint, composer, 432, 0);
                        String noticeTitle = q8.a_2.Q((org.jetbrains.compose.resources.StringResource) StringResources8.journalingNoticeTitle.getValue(), composer, 0);
                        androidx.compose.ui.text.TextStyle noticeTitleStyle = ThemeAccess.typography(composer).titleStyle;
                        A2_2.b(noticeTitle, null, ThemeAccess.colors(composer).getAccent().getMain(), 0L, null, 0L, null, null, 0L, 0,
                                false, 0, 0, noticeTitleStyle, composer, 0, 0, 131066);
                        String noticeBody = q8.a_2.Q((org.jetbrains.compose.resources.StringResource) StringResources8.journalingNoticeBody.getValue(), composer, 0);
                        androidx.compose.ui.text.TextStyle noticeBodyStyle = S_2.a(ThemeAccess.typography(composer).captionStyle, 0L, 0L, null, null,
                                null, 0L, 0, Z3.x_2.z(22), null, 16646143);
                        // noticeBody uses getMuted and p1.k.box(3) with mask 130042, like the
                        // texts of case 3.
                        A2_2.b(noticeBody, null, ThemeAccess.colors(composer).getMuted(), 0L, null, 0L, null, p1.k.box(3),
                                0L, 0, false, 0, 0, noticeBodyStyle, composer, 0, 0, 130042);
                        // buttonModifier is N0_2.d(modifier, 1.0F) passed through C.d_2.F with 4
                        // in its third slot and mask 13.
                        androidx.compose.ui.Modifier buttonModifier = C.d_2.F(N0_2.d(modifier, 1.0F), 0.0F, 4, 0.0F, 0.0F, 13);
                        androidx.compose.runtime.internal.ComposableLambda buttonContent = JournalingComposables.noticeButtonContent;
                        PackageCardKt.PackageCard(this.onBack, buttonModifier, false, false, null, 0.0F, 0L, 0L, null,
                                buttonContent, composer, 805306416, 508);
                        // Closes the inner node and then the outer one, matching the two
                        // startReusableNode calls in reverse order of opening.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // No layout of its own: PackageCard gets this.onBack, a null modifier and
                        // JournalingComposables.buttonContent, with flags 805306368 and 510 as in
                        // case 11 and the default branch.
                        androidx.compose.runtime.internal.ComposableLambda buttonContent = JournalingComposables.buttonContent;
                        PackageCardKt.PackageCard(this.onBack, null, false, false, null, 0.0F, 0L, 0L, null,
                                buttonContent, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((3 & changed) != 2, changed & 1)) {
                        androidx.compose.ui.Alignment.Vertical verticalCenter = t0.b_2.k;
                        // The policy here comes from G0_2.a with t0.b_2.k and spacing 8, not from
                        // C.w_2.a as in cases 3 and 5.
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = G0_2.a(C.j_2.g(8), verticalCenter, composer, 54);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = t0.a_2.c(composer, modifier);
                        T0.g_2.c0.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = T0.f_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Same setter order as the other nodes, but each setter is read from
                        // T0.f_2 at the call and the key hash goes in as an int.
                        d0.q_2.G(composer, rowPolicy, T0.f_2.f);
                        d0.q_2.G(composer, locals, T0.f_2.e);
                        d0.q_2.G(composer, keyHash, T0.f_2.g);
                        d0.q_2.C(composer, T0.f_2.h);
                        d0.q_2.G(composer, materialized, T0.f_2.d);
                        androidx.compose.ui.graphics.vector.ImageVector icon = IconSet.titleIcon;
                        androidx.compose.runtime.ProvidableCompositionLocal localColors = AppColorsKt.LocalAppColors;
                        // Icon and title take getPrimary().getIcon() and getPrimary().getText();
                        // the description below switches to getSecondaryText().
                        long iconTint = ((AppColors) composer.consume(localColors)).getPrimary().getIcon();
                        h0_2.b(icon, null, N0_2.j(modifier, 22), iconTint, composer, 432, 0);
                        String title = q8.a_2.Q((org.jetbrains.compose.resources.StringResource) PackageStrings.packageTitle.getValue(), composer, 0);
                        androidx.compose.runtime.ProvidableCompositionLocal localTypography = AppThemeKt.LocalAppTypography;
                        androidx.compose.ui.text.TextStyle titleStyle = ((AppTypography) composer.consume(localTypography)).titleStyle;
                        A2_2.b(title, null, ((AppColors) composer.consume(localColors)).getPrimary().getText(), 0L, null, 0L, null, null,
                                0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                        // endNode comes right after the title, so only the icon and title are
                        // children of this node; the description and button that follow are
                        // emitted beside it, in whatever encloses the lambda.
                        composer.endNode();
                        String body = q8.a_2.Q((org.jetbrains.compose.resources.StringResource) PackageStrings.packageDescription.getValue(), composer, 0);
                        androidx.compose.ui.text.TextStyle bodyStyle = ((AppTypography) composer.consume(localTypography)).captionStyle;
                        A2_2.b(body, null, ((AppColors) composer.consume(localColors)).getSecondaryText(), 0L, null, 0L, null, null,
                                0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                        androidx.compose.ui.Modifier buttonModifier = N0_2.d(modifier, 1.0F);
                        androidx.compose.runtime.internal.ComposableLambda buttonContent = PackageScreenContent2.confirmButtonContent;
                        // Same PackageCard arguments and flags as case 3, with
                        // PackageScreenContent2.confirmButtonContent as the content.
                        PackageCardKt.PackageCard(this.onBack, buttonModifier, false, false, null, 0.0F, 0L, 0L, null,
                                buttonContent, composer, 805306416, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    // Cases 8 and 9 forward to CancelHeader and CancelFooter of
                    // PackageScreenContent2, the class whose content lambdas cases 7 and 10 use.
                    PackageScreenContent2.CancelHeader(action, composer, d0.q_2.I(1));
                    return unit;
                }
            case 9:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    PackageScreenContent2.CancelFooter(action, composer, d0.q_2.I(1));
                    return unit;
                }
            case 10:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        kotlin.jvm.functions.Function0 onClick = this.onBack;
                        // A non-null callback draws K1.f with dismissButtonContent inside replace
                        // group 576490408; a null one opens and closes the empty group 576850783.
                        // The distinct keys let the composer tell the two shapes apart, so the
                        // content is removed or rebuilt when the callback switches between null
                        // and non-null.
                        if (onClick != null) {
                            composer.startReplaceGroup(576490408);
                            K1.f(onClick, null, false, null, null, PackageScreenContent2.dismissButtonContent, composer,
                                    1572864, 62);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(576850783);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Case 11 is case 6 with SectionScreens.buttonContent as the content.
                        androidx.compose.runtime.internal.ComposableLambda buttonContent = SectionScreens.buttonContent;
                        PackageCardKt.PackageCard(this.onBack, null, false, false, null, 0.0F, 0L, 0L, null,
                                buttonContent, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    // Cases 12 to 16 all forward to SectionHeaders or SectionScreens, the class
                    // whose buttonContent case 11 uses.
                    SectionHeaders.HeaderBar(action, composer, d0.q_2.I(1));
                    return unit;
                }
            case 13:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    SectionHeaders.CloseBar(action, composer, d0.q_2.I(1));
                    return unit;
                }
            case 14:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    SectionScreens.SectionTop(action, composer, d0.q_2.I(1));
                    return unit;
                }
            case 15:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    SectionScreens.SectionBody(action, composer, d0.q_2.I(1));
                    return unit;
                }
            case 16:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    SectionScreens.SectionBottom(action, composer, d0.q_2.I(1));
                    return unit;
                }
            case 17:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The only PackageCard call that passes a shape and a number: K.g_2.b(14)
                        // fifth and 42 sixth, with flags 805502976 and 462 in place of the
                        // 805306368 and 510 that case 6 uses.
                        androidx.compose.foundation.shape.RoundedCornerShape shape = K.g_2.b(14);
                        androidx.compose.runtime.internal.ComposableLambda buttonContent = WidgetLambdas.roundedButtonContent;
                        PackageCardKt.PackageCard(this.onBack, null, false, false, shape, 42, 0L, 0L, null,
                                buttonContent, composer, 805502976, 462);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Cases 18, 24 and 25 differ only in the content lambda given to K1.k;
                        // each passes this.onBack first, the same middle arguments and flags
                        // 805306368 and 510.
                        androidx.compose.runtime.internal.ComposableLambda buttonContent = WidgetLambdas.textButtonContent;
                        K1.k(this.onBack, null, false, null, null, null, buttonContent, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    // Cases 19 to 23 forward to one screen function each, all with the same three
                    // arguments.
                    WidgetScreens.WidgetScreen(action, composer, d0.q_2.I(1));
                    return unit;
                }
            case 20:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    IntroScreens.IntroScreen(action, composer, d0.q_2.I(1));
                    return unit;
                }
            case 21:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    OverviewScreens.OverviewScreen(action, composer, d0.q_2.I(1));
                    return unit;
                }
            case 22:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    DetailScreens.DetailScreen(action, composer, d0.q_2.I(1));
                    return unit;
                }
            case 23:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    SummaryScreens.SummaryScreen(action, composer, d0.q_2.I(1));
                    return unit;
                }
            case 24:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        androidx.compose.runtime.internal.ComposableLambda buttonContent = PromptScreens.confirmContent;
                        K1.k(this.onBack, null, false, null, null, null, buttonContent, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        androidx.compose.runtime.internal.ComposableLambda buttonContent = PromptScreens.cancelContent;
                        K1.k(this.onBack, null, false, null, null, null, buttonContent, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    // Cases 26 and 27 forward to PromptScreen and NoticeScreen; PromptScreens and
                    // NoticeScreens also supply the content lambdas of cases 24, 25 and 28.
                    PromptScreens.PromptScreen(action, composer, d0.q_2.I(1));
                    return unit;
                }
            case 27:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    NoticeScreens.NoticeScreen(action, composer, d0.q_2.I(1));
                    return unit;
                }
            case 28:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        androidx.compose.runtime.internal.ComposableLambda buttonContent = NoticeScreens.buttonContent;
                        // Same K1.f argument pattern as case 10, but without its null check or
                        // replace groups, so this.onBack is passed even when null.
                        K1.f(this.onBack, null, false, null, null, buttonContent, composer, 1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same shape as case 6, with FooterLambdas.buttonContent as the content.
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        androidx.compose.runtime.internal.ComposableLambda buttonContent = FooterLambdas.buttonContent;
                        PackageCardKt.PackageCard(this.onBack, null, false, false, null, 0.0F, 0L, 0L, null,
                                buttonContent, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
