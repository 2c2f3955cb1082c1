package app.packages.ui;

import C.N0_2;
import Z7.Unit;
import a0.A2_2;
import app.account.AuthScreensKt;
import app.auth.ui.PackageCardKt;
import app.booking.ui.TherapistBookingScreensKt;
import app.booking.ui.TherapistScreensKt;
import app.icons.AppIcons;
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
import d0.ComposerImpl;
import o8.Function2;

/** Composable content lambda that renders {@code value} in the form selected by {@code kind}. */
public final class ComposableAction implements Function2 {

    /**
     * Selects the branch in invoke. Values 0 to 26 have their own rendering, and any other value,
     * negatives included, goes to the default branch.
     */
    public final int kind;
    public final String value;

    public ComposableAction(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * flags is neither stored nor read, so this overload builds the same instance as the
     * two-argument constructor.
     */
    public ComposableAction(String value, int flags, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Every branch casts composerArg to ComposerImpl and unboxes changedArg as an Integer, so a
     * null or mistyped argument throws here. The method always returns Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Emission is gated on this check of the low two bits of changed. When it fails,
                // skipToGroupEnd keeps the earlier output instead of emitting again.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    G0.f_2 icon = AppIcons.leadingIcon;
                    // Tint is read from LocalAppColors at composition time, so it follows
                    // whichever theme is provided.
                    long tint = ((AppColors) composer.consume(AppThemeKt.LocalAppColors)).primary.main;
                    t0.q_2 modifier = N0_2.j(t0.n_2.b, 20);
                    a0.h0_2.b(icon, this.value, modifier, tint, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // From here on, delegating branches unbox changedArg only for its type check. They
                // pass the value straight to the named composable without a skip check of their
                // own.
                ComposerImpl composer = (ComposerImpl) composerArg;
                ((Integer) changedArg).intValue();
                RecordingStatesKt.renderTitle(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            case 2: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                ((Integer) changedArg).intValue();
                AnalysisComponentsKt.showLabel(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            case 3: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                ((Integer) changedArg).intValue();
                JournalingScreens.showSectionHeader(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            case 4: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                ((Integer) changedArg).intValue();
                JournalTrendScreens.showCaptionLabel(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            case 5: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                ((Integer) changedArg).intValue();
                PackageReviewScreenKt.BulletedLine(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            case 6: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                ((Integer) changedArg).intValue();
                PackageReviewScreenKt.BodyText(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            case 7: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.b0(-91827870);
                    String label = this.value;
                    // Falls back to a string resource when the value is blank
                    String text = w8.l_2.x0(label)
                            ? q8.a_2.Q((v9.I_2) PackageStrings2.fallbackTitle.getValue(), composer, 0)
                            : label;
                    composer.p(false);
                    // The fallback string and a non-blank value get the same body style and
                    // textPrimary colour.
                    app.lambdas.S_2 style = ((AppTypography) composer.consume(AppTypographyKt.LocalAppTypography)).body;
                    A2_2.b(text, null, ((AppColors) composer.consume(AppThemeKt.LocalAppColors)).textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style,
                            composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                ((Integer) changedArg).intValue();
                PackageDetailDayCardKt.StatusLabel(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            case 9: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                ((Integer) changedArg).intValue();
                PackageDetailDayCardKt.ItemTypeLabel(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            case 10: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                ((Integer) changedArg).intValue();
                PackageReviewScreenKt.SmallText(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            case 11: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                ((Integer) changedArg).intValue();
                ProfileScreensKt.SectionHeader(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            case 12: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Caption style in textSecondary. This is the only text branch here that
                    // passes an alignment argument instead of null.
                    app.lambdas.S_2 style = ((AppTypography) composer.consume(AppTypographyKt.LocalAppTypography)).caption;
                    long color = ((AppColors) composer.consume(AppThemeKt.LocalAppColors)).textSecondary;
                    p1.k textAlign = new p1.k(4);
                    A2_2.b(this.value, null, color, 0L, null, 0L, null, textAlign, 0L, 0, false, 0, 0, style, composer, 0, 0, 130042);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                ((Integer) changedArg).intValue();
                ReportScreensKt.bodyText(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            case 14: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                ((Integer) changedArg).intValue();
                ScoringScreenKt.PlatformName(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            case 15: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Column with 8dp spacing holding a label and the value
                    C.h_2 arrangement = C.j_2.g(8);
                    t0.n_2 modifierCompanion = t0.n_2.b;
                    C.x_2 measurePolicy = C.w_2.a(arrangement, t0.b_2.m, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    d0.m0_2 localMap = composer.l();
                    t0.q_2 modifier = t0.a_2.c(composer, modifierCompanion);
                    T0.g_2.c0.getClass();
                    T0.e_2 nodeFactory = T0.f_2.b;
                    composer.e0();
                    // The layout node is created only while inserting. On recomposition the
                    // existing node is reused, and the writes below update it in place.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals, key hash and modifier are applied to the node before
                    // its children, the label and the value, are emitted.
                    d0.q_2.G(composer, measurePolicy, T0.f_2.f);
                    d0.q_2.G(composer, localMap, T0.f_2.e);
                    d0.q_2.G(composer, keyHash, T0.f_2.g);
                    d0.q_2.C(composer, T0.f_2.h);
                    d0.q_2.G(composer, modifier, T0.f_2.d);
                    A2_2.b(q8.a_2.Q((v9.I_2) StringResources3.sectionLabel.getValue(), composer, 0), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, ScoringComponents.textStyle(13, 20, i1.v_2.g, ScoringValues.labelFont, 0L, composer, 16), composer, 0, 0, 131070);
                    // The value is emitted after the resource label, so it renders below it in the
                    // 8dp-spaced column.
                    ScoringScreenKt.PlatformLabel(this.value, 14, composer, 48);
                    composer.p(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    app.lambdas.S_2 style = ((AppTypography) composer.consume(AppTypographyKt.LocalAppTypography)).title;
                    // Title style in textMuted, unlike the body and caption branches that use
                    // textPrimary or textSecondary.
                    long color = ((AppColors) composer.consume(AppThemeKt.LocalAppColors)).textMuted;
                    A2_2.b(this.value, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    app.lambdas.S_2 style = ((AppTypography) composer.consume(AppTypographyKt.LocalAppTypography)).body;
                    long color = ((AppColors) composer.consume(AppThemeKt.LocalAppColors)).textSecondary;
                    A2_2.b(this.value, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    app.lambdas.S_2 style = ((AppTypography) composer.consume(AppTypographyKt.LocalAppTypography)).caption;
                    // This branch passes 0L in the colour slot where the other text branches pass
                    // a theme colour, and its mask differs accordingly.
                    A2_2.b(this.value, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                ((Integer) changedArg).intValue();
                PackageCardKt.PackageCard(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            case 20: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                ((Integer) changedArg).intValue();
                DePremiumLogCardKt.Label(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            case 21: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                ((Integer) changedArg).intValue();
                TherapistScreensKt.showStatusChip(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            case 22: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                ((Integer) changedArg).intValue();
                TherapistBookingScreensKt.ErrorMessage(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            case 23: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                ((Integer) changedArg).intValue();
                VoiceComposables.Caption(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            case 24: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                ((Integer) changedArg).intValue();
                VoiceComposablesKt.Label(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            case 25: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                ((Integer) changedArg).intValue();
                VoiceComposablesKt.Subtitle(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            case 26: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                ((Integer) changedArg).intValue();
                PremiumBookingScreenKt.SubtitleText(this.value, composer, d0.q_2.I(1));
                return unit;
            }
            // Every kind not listed above, including negatives and anything past 26, renders
            // through showSubtitle.
            default: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                ((Integer) changedArg).intValue();
                AuthScreensKt.showSubtitle(this.value, composer, d0.q_2.I(1));
                return unit;
            }
        }
    }
}
