/*
 * Kind 0 lays out an outer node holding a title, an optional count line, an inner node with two
 * axis labels, and a line chart. The chart is fed two series extracted from the points: mood
 * scores in primaryColor and stress scores in secondaryColor. The other kinds pass the stored
 * values on without drawing anything themselves.
 */
package journaling.ui;

import C.G0_2;
import C.N0_2;

import a0.A2_2;

import app.common.ui.ContentWrapperKt;
import app.resources.strings.PackageStrings;
import app.resources.strings.StringResources8;
import app.subscription.service.MiscUtilKt;
import app.theme.AppColors;
import app.theme.AppThemeKt;
import app.theme.AppTypography;

import com.cyvonix.app.features.journaling.data.dto.JournalTrendPointDto;

import java.util.ArrayList;
import java.util.List;

/**
 * kind 0 draws the journal mood and stress chart, 1 delegates to showTrendChartContent, and 2
 * wraps an kotlin.jvm.functions.Function2 in showChartWrapper. payload is a List for 0 and 1 and an kotlin.jvm.functions.Function2 for 2.
 */
public final class TrendChartContent2 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object payload;
    public final boolean showLabel;
    /**
     * Kinds 0 and 1 store the total shown in the count line here. Kind 2 stores its changed flags
     * here instead, later ORed with 1.
     */
    public final int total;

    /**
     * Builds kind 1. changed is not stored, so the flags passed to showTrendChartContent do not
     * depend on it.
     */
    public TrendChartContent2(
        int total,
        int changed,
        List points,
        boolean showLabel
    ) {
        this.kind = 1;
        this.payload = points;
        this.showLabel = showLabel;
        this.total = total;
    }

    /**
     * Builds kind 0, the only kind whose invoke draws the chart itself.
     */
    public TrendChartContent2(int totalCount, List points, boolean showLabel) {
        this.kind = 0;
        this.showLabel = showLabel;
        this.total = totalCount;
        this.payload = points;
    }

    /**
     * Builds kind 2. changed is kept in total and reused as the flag source.
     */
    public TrendChartContent2(
        boolean showLabel,
        kotlin.jvm.functions.Function2 content,
        int changed
    ) {
        this.kind = 2;
        this.showLabel = showLabel;
        this.payload = content;
        this.total = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                final int checked = (Integer) p2;
                // The body runs unless the low two bits of the flags equal 2 and the composer
                // allows skipping. For example, 6 gives (6 & 3) == 2 and may skip, while 5 gives 1
                // and runs.
                if (composer.shouldExecute((checked & 3) != 2, checked & 1)) {
                    androidx.compose.ui.Modifier.Companion modCompanion = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier columnModifier = N0_2.d(modCompanion, 1.0f);
                    androidx.compose.ui.layout.MeasurePolicy om = C.w_2.a(C.j_2.g(8), t0.b_2.m, composer, 6);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = t0.a_2.c(composer, columnModifier);
                    T0.g_2.c0.getClass();
                    kotlin.jvm.functions.Function0 constructorKey = T0.f_2.b;
                    // This outer node stays open until the final endNode. The title, the count
                    // line, the inner node and the chart are all emitted inside it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructorKey);
                    } else {
                        composer.useNode();
                    }
                    // The T0.f_2 setters and updateBlock are held in locals so the inner node
                    // below can reuse them with its own values.
                    kotlin.jvm.functions.Function2 setMeasurePolicy = T0.f_2.f;
                    d0.q_2.G(composer, om, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setCompositionContext = T0.f_2.e;
                    d0.q_2.G(composer, localMap, setCompositionContext);
                    Integer valueInt = keyHash;
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = T0.f_2.g;
                    d0.q_2.G(composer, valueInt, setCompositeKeyHash);
                    kotlin.jvm.functions.Function1 updateBlock = T0.f_2.h;
                    d0.q_2.C(composer, updateBlock);
                    kotlin.jvm.functions.Function2 setModifier = T0.f_2.d;
                    d0.q_2.G(composer, modifier, setModifier);
                    String stringValue = MiscUtilKt.stringResource((org.jetbrains.compose.resources.StringResource) PackageStrings.journalTrendChartTitle.getValue(), composer, 0);
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = AppThemeKt.LocalAppTypography;
                    // The title uses the caption style and the primary text color. typographyLocal
                    // and appColors2 are reused for the count line.
                    androidx.compose.ui.text.TextStyle style = ((AppTypography) composer.consume(typographyLocal)).captionStyle;
                    androidx.compose.runtime.ProvidableCompositionLocal appColors2 = app.ui.theme.AppColors2.LocalAppColors;
                    A2_2.b(stringValue, null, ((AppColors) composer.consume(appColors2)).getPalette().getPrimaryText(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                    List points = (List) this.payload;
                    int chartTotal = this.total;
                    // Both branches open a keyed group, so toggling showLabel swaps one group for
                    // another rather than leaving the composer with unmatched content.
                    if (this.showLabel) {
                        composer.startReplaceGroup(1735159440);
                        String localizedValue = MiscUtilKt.toPersianDigits(String.valueOf(chartTotal));
                        String localizedCount = MiscUtilKt.toPersianDigits(String.valueOf(points.size()));
                        // The message takes total first and the number of points second, both
                        // through toPersianDigits. For example, total 30 with 7 points passes the
                        // strings for 30 and 7.
                        String fullText = MiscUtilKt.stringResourceWithArgs((org.jetbrains.compose.resources.StringResource) PackageStrings.journalTrendChartCount.getValue(), new Object[] {localizedValue, localizedCount}, composer);
                        androidx.compose.ui.text.TextStyle bodySmall = ((AppTypography) composer.consume(typographyLocal)).labelStyle;
                        A2_2.b(fullText, null, ((AppColors) composer.consume(appColors2)).getSecondaryText(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1735559650);
                        composer.endReplaceGroup();
                    }
                    androidx.compose.ui.Modifier chartModifier = N0_2.d(modCompanion, 1.0f);
                    // A second node, nested in the outer one, holds the two axis labels. It reuses
                    // constructorKey and the setters captured above.
                    androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = G0_2.a(C.j_2.h(16), t0.b_2.j, composer, 6);
                    int chartKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap chartLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowModifier = t0.a_2.c(composer, chartModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructorKey);
                    } else {
                        composer.useNode();
                    }
                    d0.q_2.G(composer, rowMeasurePolicy, setMeasurePolicy);
                    d0.q_2.G(composer, chartLocalMap, setCompositionContext);
                    // Here the key hash and updateBlock go through t.f0_2.l in one call, whereas
                    // the outer node used separate d0.q_2 calls.
                    t.f0_2.l(chartKeyHash, composer, setCompositeKeyHash, composer, updateBlock);
                    d0.q_2.G(composer, rowModifier, setModifier);
                    String moodLabel = MiscUtilKt.stringResource((org.jetbrains.compose.resources.StringResource) StringResources8.moodLabel.getValue(), composer, 0);
                    long primaryColor = TrackerChoiceMapper.primaryColor;
                    // Each axis label uses the same color that is boxed for its series below, so
                    // each label matches its line.
                    TrackerChoiceMapper.showAxisLabel(48, primaryColor, composer, moodLabel);
                    String stressLabel = MiscUtilKt.stringResource((org.jetbrains.compose.resources.StringResource) StringResources8.stressLabel.getValue(), composer, 0);
                    long secondaryColor = TrackerChoiceMapper.secondaryColor;
                    TrackerChoiceMapper.showAxisLabel(48, secondaryColor, composer, stressLabel);
                    // Closes only the inner node; the chart below is still inside the outer node.
                    composer.endNode();
                    // Each point must be a JournalTrendPointDto or the cast throws. Mood and
                    // stress scores are copied in point order into two separate lists, so index i
                    // of both lists refers to the same point. An empty points list yields two
                    // empty series, and the chart is still called.
                    List scoreValues = new ArrayList<>(a8.o_2.j0(points, 10));
                    for (Object point : points) {
                        scoreValues.add(Integer.valueOf(((JournalTrendPointDto) point).moodScore));
                    }
                    androidx.compose.ui.graphics.Color primaryColorSpec = A0.x_2.box(primaryColor);
                    kotlin.Pair moodSeries = new kotlin.Pair(scoreValues, primaryColorSpec);
                    List stressValues = new ArrayList<>(a8.o_2.j0(points, 10));
                    for (Object point : points) {
                        stressValues.add(Integer.valueOf(((JournalTrendPointDto) point).stressScore));
                    }
                    androidx.compose.ui.graphics.Color secondaryColorSpec = A0.x_2.box(secondaryColor);
                    kotlin.Pair stressSeries = new kotlin.Pair(stressValues, secondaryColorSpec);
                    // The series are passed in the order mood then stress, each paired with its
                    // boxed color, along with the points list itself.
                    TrackerChoiceMapper.showTrendLineChartContent(points, a8.m_2.T(new kotlin.Pair[] {moodSeries, stressSeries}), 0.0f, composer, 0, 4);
                    // Closes the outer node opened before the title.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Z7.A_2.a;
            }

            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                // The incoming Integer is only cast. showTrendChartContent receives d0.q_2.I(1)
                // together with the stored points, showLabel and total.
                int changed = d0.q_2.I(1);
                List points = (List) this.payload;
                boolean showLabel = this.showLabel;
                int total = this.total;
                TrackerChoiceMapper.showTrendChartContent(points, showLabel, total, composer, changed);
                return Z7.A_2.a;
            }

            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                // total holds the kind 2 constructor's changed value, and ORing with 1 sets the
                // low bit. For example, 0 becomes 1 and 3 stays 3.
                int topBarFlags = d0.q_2.I(this.total | 1);
                boolean reloadToggle = this.showLabel;
                // payload must be the Function2 stored by the kind 2 constructor. It goes to
                // showChartWrapper together with showLabel.
                kotlin.jvm.functions.Function2 state = (kotlin.jvm.functions.Function2) this.payload;
                ContentWrapperKt.showChartWrapper(reloadToggle, state, composer, topBarFlags);
                return Z7.A_2.a;
            }
        }
    }
}
