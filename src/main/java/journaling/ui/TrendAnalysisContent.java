/*
 * Renders the parts of one journal trend analysis as composable content, with the variant choosing
 * the part: emotional summary, three theme lists, strengths paragraph, suggestion rows, or the
 * whole summary. Variants 0 to 3 obey the composer's skip check and call skipToGroupEnd when
 * nothing needs drawing. The default variant always calls analysisSummary with a fixed changed
 * value. Every variant reads the same stored analysis and returns Unit.
 */
package journaling.ui;

import C.G0_2;
import a0.A2_2;

import com.cyvonix.app.features.journaling.data.dto.JournalTrendAnalysisDto;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.resources.strings.PackageStrings;
import theme.AppThemeKt;
public final class TrendAnalysisContent implements Function2 {
    /**
     * Values 0 to 3 select one section; any other value, including the 4 set by the two-argument
     * constructor, renders the full summary.
     */
    public final int variant;
    public final JournalTrendAnalysisDto analysis;

    /**
     * The int parameter is not stored; this constructor always selects variant 4.
     */
    public TrendAnalysisContent(JournalTrendAnalysisDto analysis, int ignored) {
        this.variant = 4;
        this.analysis = analysis;
    }

    /**
     * The byte parameter only tells this overload apart from the other one; variant is kept
     * exactly as passed.
     */
    public TrendAnalysisContent(JournalTrendAnalysisDto analysis, int variant, byte marker) {
        this.variant = variant;
        this.analysis = analysis;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed;
        String stringResource;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch (this.variant) {
            case 0:
                changed = (Integer) changedArg;
                // Content is drawn unless the low two bits of changed equal 2. For example, 2
                // skips while 0, 1 and 3 draw. The skipping path calls composer.skipToGroupEnd() instead.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    JournalTrendScreens.captionLabel(this.analysis.emotionalSummary, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                changed = (Integer) changedArg;
                // The three lists are drawn in a fixed order (recurring, new, then faded themes),
                // each under a title resolved from a string resource during composition.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    stringResource = q8.a_2.Q((org.jetbrains.compose.resources.StringResource) PackageStrings.recurringThemesTitle.getValue(), composer, 0);
                    JournalTrendScreens.bulletList(stringResource, this.analysis.recurringThemes, composer, 0);
                    stringResource = q8.a_2.Q((org.jetbrains.compose.resources.StringResource) PackageStrings.newThemesTitle.getValue(), composer, 0);
                    JournalTrendScreens.bulletList(stringResource, this.analysis.newThemes, composer, 0);
                    stringResource = q8.a_2.Q((org.jetbrains.compose.resources.StringResource) PackageStrings.fadedThemesTitle.getValue(), composer, 0);
                    JournalTrendScreens.bulletList(stringResource, this.analysis.fadedThemes, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    JournalTrendScreens.captionLabel(this.analysis.strengthsParagraph, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Each suggestion gets its own row node. An empty list draws nothing, yet the
                    // branch still counts as executed rather than skipped.
                    for (String str : (List<String>) this.analysis.suggestions) {
                        // One row per suggestion: a bullet glyph followed by the text.
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = C.j_2.g(8);
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = G0_2.a(arrangement, t0.b_2.j, composer, 6);
                        int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializeModifier = t0.a_2.c(composer, modifierCompanion);
                        T0.g_2.c0.getClass();
                        kotlin.jvm.functions.Function0 setFactory = T0.f_2.b;
                        // startReusableNode must be balanced by endNode at the end of each
                        // iteration. createNode runs only while the composer is inserting, and
                        // useNode reuses the existing node when recomposing.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(setFactory);
                        } else {
                            composer.useNode();
                        }
                        // Each d0.q_2 call pairs one node value with a T0.f_2 entry, and all of
                        // them run before the row's children are emitted.
                        d0.q_2.G(composer, rowMeasurePolicy, T0.f_2.f);
                        d0.q_2.G(composer, currentCompositionLocalMap, T0.f_2.e);
                        d0.q_2.G(composer, currentCompositeKeyHash, T0.f_2.g);
                        d0.q_2.C(composer, T0.f_2.h);
                        d0.q_2.G(composer, materializeModifier, T0.f_2.d);
                        // The bullet glyph takes its style and primary colour from composition
                        // locals, so it follows the active theme.
                        androidx.compose.ui.text.TextStyle textStyle = ((app.theme.AppTypography) composer.consume(AppThemeKt.localTypography)).body;
                        A2_2.b("\u2022", null, ((app.theme.AppColors) composer.consume(app.ui.theme.AppColors2.localColors)).getPalette().getPrimary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 131066);
                        JournalTrendScreens.captionLabel(str, composer, 0);
                        composer.endNode();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).getClass();
                // The changed argument is only null-checked here; d0.q_2.I(1) is passed in its
                // place.
                JournalTrendScreens.analysisSummary(this.analysis, composer, d0.q_2.I(1));
                return Unit.INSTANCE;
        }
    }
}
