/*
 * Renders one string as Compose content, with the integer kind fixed at construction choosing
 * which of 28 branches runs each time the lambda is invoked with a Composer and a boxed Integer of
 * changed flags. Most kinds hand the string to a composable from another screen file and pass
 * d0.q_2.I(1) in place of the incoming flags. Kinds 0, 7, 12, 15, 16, 17 and 18 build their
 * content inline from the theme colours and typography read through composer.consume, and skip
 * through skipToGroupEnd when shouldExecute returns false. Every branch returns Unit.INSTANCE, and
 * any kind outside 0 to 26 falls to the default branch, which calls AuthScreensKt.showSubtitle.
 */
package app.packages.ui;

import C.N0_2;
import kotlin.Unit;
import a0.A2_2;
import app.account.AuthScreensKt;
import app.auth.ui.PackageCardKt;
import app.booking.ui.TherapistBookingScreensKt;
import app.booking.ui.TherapistScreensKt;
import app.ui.icons.AppIcons;
import journaling.ui.AnalysisComponentsKt;
import journaling.ui.JournalTrendScreens;
import journaling.ui.JournalingScreens;
import app.packages.detail.PackageDetailDayCardKt;
import app.packages.detail.PackageReviewScreenKt;
import app.premium.booking.PremiumBookingScreenKt;
import app.premium.ui.DePremiumLogCardKt;
import app.account.delete.ProfileScreensKt;
import app.insights.ui.ReportScreensKt;
import app.resources.strings.PackageStrings2;
import app.resources.strings.StringResources3;
import app.scoring.ui2.ScoringComponents;
import app.scoring.ui2.ScoringScreenKt;
import app.scoring.ui.ScoringValues;
import app.theme.AppColors;
import app.theme.AppThemeKt;
import app.theme.AppTypography;
import app.theme.AppTypographyKt;
import app.voice.VoiceComposables;
import app.voice.VoiceComposablesKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Composable content lambda that renders {@code value} in the form selected by {@code kind}. */
public final class ComposableAction implements Function2 {

    /**
     * Chooses the branch in invoke and cannot change after construction; values 0 to 26 each have
     * their own case, while every other value, negatives included, reaches the default branch.
     */
    public final int kind;
    /**
     * The string that every branch uses; case 0 passes it beside an icon, and case 7 may replace
     * it with a resource string before it is shown.
     */
    public final String value;

    /**
     * Neither constructor checks kind, so an out-of-range value is accepted here and only shows up
     * later as the default branch.
     */
    public ComposableAction(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Behaves exactly like the two-argument constructor; the flags argument is not stored
     * anywhere, so it has no effect on what invoke renders.
     */
    public ComposableAction(String value, int flags, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Expects the Composer first and the changed flags as an Integer second; any other argument
     * types make the casts throw ClassCastException, and a null flags value throws
     * NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // One shared return value, so every branch, including the ones that skip, returns the same
        // Unit.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // The first argument is true unless the low two bits of changed equal 2: for
                // example changed = 2 gives false and changed = 3 gives true, and bit 0 is passed
                // as the second argument. When shouldExecute returns false, skipToGroupEnd keeps
                // the content from the previous composition instead of re-running the body.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector icon = AppIcons.leadingIcon;
                    // The tint is the main shade of the primary colour from the AppColors provided
                    // through LocalAppColors, so it follows whatever theme is in scope at this
                    // point.
                    long tint = ((AppColors) composer.consume(AppThemeKt.LocalAppColors)).getPrimary().getMain();
                    androidx.compose.ui.Modifier modifier = N0_2.j(androidx.compose.ui.Modifier.Companion, 20);
                    // value is the second argument next to the icon, modifier and tint; 384 and 0
                    // are the fixed trailing integers for this call.
                    a0.h0_2.b(icon, this.value, modifier, tint, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // This kind and the other forwarding kinds still unbox changedArg, so a wrong argument
            // type fails here too, but the callee receives d0.q_2.I(1) instead of the incoming
            // flags.
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                RecordingStatesKt.renderTitle(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AnalysisComponentsKt.showLabel(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                JournalingScreens.showSectionHeader(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                JournalTrendScreens.showCaptionLabel(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PackageReviewScreenKt.BulletedLine(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PackageReviewScreenKt.BodyText(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            // The only branch that may show something other than value: it checks the string with
            // w8.l_2.x0 before rendering.
            case 7: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The replace group wraps the conditional resource read, so the composer
                    // records the same group whichever side of the condition runs. endReplaceGroup
                    // has to come before the text call that follows.
                    composer.startReplaceGroup(-91827870);
                    String label = this.value;
                    // Falls back to a string resource when the value is blank
                    String text = w8.l_2.x0(label)
                            ? q8.a_2.Q((org.jetbrains.compose.resources.StringResource) PackageStrings2.fallbackTitle.getValue(), composer, 0)
                            : label;
                    composer.endReplaceGroup();
                    androidx.compose.ui.text.TextStyle style = ((AppTypography) composer.consume(AppTypographyKt.LocalAppTypography)).body;
                    // Shown with the body style and the textPrimary colour, using the same
                    // trailing integer 131066 that cases 16 and 17 use.
                    A2_2.b(text, null, ((AppColors) composer.consume(AppThemeKt.LocalAppColors)).getTextPrimary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style,
                            composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 8 and 9 forward to the day-card labels, and kinds 10 and 11 forward to the
            // review and profile screens; none of them checks its own skip flags here.
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PackageDetailDayCardKt.StatusLabel(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PackageDetailDayCardKt.ItemTypeLabel(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PackageReviewScreenKt.SmallText(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ProfileScreensKt.SectionHeader(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            // Caption text in the textSecondary colour, the only inline branch that also sets a
            // text alignment, which is built from p1.k.box(4).
            case 12: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.text.TextStyle style = ((AppTypography) composer.consume(AppTypographyKt.LocalAppTypography)).caption;
                    long color = ((AppColors) composer.consume(AppThemeKt.LocalAppColors)).getTextSecondary();
                    androidx.compose.ui.text.style.TextAlign textAlign = p1.k.box(4);
                    // The textAlign value goes in the eighth position, and this is the only call
                    // with the trailing integer 130042.
                    A2_2.b(this.value, null, color, 0L, null, 0L, null, textAlign, 0L, 0, false, 0, 0, style, composer, 0, 0, 130042);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 13 and 14 forward value to the report body text and the scoring platform name.
            case 13: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ReportScreensKt.bodyText(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ScoringScreenKt.PlatformName(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            // Builds a layout node by hand rather than calling another composable, and places a
            // resource label and the platform label inside it.
            case 15: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Column with 8dp spacing holding a label and the value
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = C.j_2.g(8);
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    // The measure policy combines the 8-unit arrangement with t0.b_2.m; it is
                    // created before the node and handed to the node below.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = C.w_2.a(arrangement, t0.b_2.m, composer, 6);
                    // The composite key hash and the current CompositionLocalMap are read before
                    // the node is started, so they describe this position in the composition when
                    // they are stored on the node.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = t0.a_2.c(composer, modifierCompanion);
                    T0.g_2.c0.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = T0.f_2.b;
                    // startReusableNode opens the node. While inserting, a fresh node is built
                    // from nodeFactory; otherwise useNode reuses the existing one. The endNode
                    // call at the end closes it, and the two children composed in between become
                    // its content.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Each d0.q_2.G call pairs one value with a T0.f_2 field: the measure policy,
                    // the local map, the key hash and finally the modifier, with d0.q_2.C and
                    // T0.f_2.h in between. All of them run after the node is created or reused and
                    // before any child.
                    d0.q_2.G(composer, measurePolicy, T0.f_2.f);
                    d0.q_2.G(composer, localMap, T0.f_2.e);
                    d0.q_2.G(composer, keyHash, T0.f_2.g);
                    d0.q_2.C(composer, T0.f_2.h);
                    d0.q_2.G(composer, modifier, T0.f_2.d);
                    // First child: the sectionLabel resource string, styled by
                    // ScoringComponents.textStyle with 13, 20, normal weight and
                    // ScoringValues.labelFont.
                    A2_2.b(q8.a_2.Q((org.jetbrains.compose.resources.StringResource) StringResources3.sectionLabel.getValue(), composer, 0), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, ScoringComponents.textStyle(13, 20, androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), ScoringValues.labelFont, 0L, composer, 16), composer, 0, 0, 131070);
                    // Second child: value passed to PlatformLabel with 14 and the fixed flag 48.
                    ScoringScreenKt.PlatformLabel(this.value, 14, composer, 48);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 16, 17 and 18 differ only in typography and colour: title with textMuted, body
            // with textSecondary, and caption with colour 0L and no colour read from the theme.
            case 16: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.text.TextStyle style = ((AppTypography) composer.consume(AppTypographyKt.LocalAppTypography)).title;
                    long color = ((AppColors) composer.consume(AppThemeKt.LocalAppColors)).getTextMuted();
                    A2_2.b(this.value, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.text.TextStyle style = ((AppTypography) composer.consume(AppTypographyKt.LocalAppTypography)).body;
                    long color = ((AppColors) composer.consume(AppThemeKt.LocalAppColors)).getTextSecondary();
                    A2_2.b(this.value, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.text.TextStyle style = ((AppTypography) composer.consume(AppTypographyKt.LocalAppTypography)).caption;
                    // This is the only inline text call that reads no AppColors, so its trailing
                    // integer is 131070 instead of 131066.
                    A2_2.b(this.value, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 19 to 26 forward value to package, premium, therapist, voice and booking
            // composables; each one unboxes the flags and then ignores them.
            case 19: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PackageCardKt.PackageCard(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DePremiumLogCardKt.Label(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TherapistScreensKt.showStatusChip(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TherapistBookingScreensKt.ErrorMessage(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                VoiceComposables.Caption(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                VoiceComposablesKt.Label(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                VoiceComposablesKt.Subtitle(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            case 26: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PremiumBookingScreenKt.SubtitleText(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            // Reached by kind 27 and by any value outside 0 to 26.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AuthScreensKt.showSubtitle(this.value, composer, d0.q_2.I(1));
                return unit;
            }
        }
    }
}
