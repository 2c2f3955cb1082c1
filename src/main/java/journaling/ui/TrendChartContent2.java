package journaling.ui;

import C.G0_2;
import C.I0_2;
import C.N0_2;

import a0.A2_2;

import app.common.ui.ContentWrapperKt;
import app.resources.strings.PackageStrings;
import app.resources.strings.StringResources8;
import app.subscription.service.MiscUtilKt;
import app.theme.AppColors;
import app.theme.AppColors2;
import app.theme.AppThemeKt;
import app.theme.AppTypography;

import com.cyvonix.app.features.journaling.data.dto.JournalTrendPointDto;

import d0.X0_2;

import java.util.ArrayList;
import java.util.List;

/**
 * kind 0 draws the journal mood and stress chart, 1 delegates to showTrendChartContent, and 2
 * wraps an o8.e_2 in showChartWrapper. payload is a List for 0 and 1 and an o8.e_2 for 2.
 */
public final class TrendChartContent2 implements o8.e_2 {
    public final int kind;
    public final Object payload;
    public final boolean showLabel;
    public final int total;

    /**
     * changed is not stored, and kind 1 always uses q_2.I(1).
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

    public TrendChartContent2(int totalCount, List points, boolean showLabel) {
        this.kind = 0;
        this.showLabel = showLabel;
        this.total = totalCount;
        this.payload = points;
    }

    /**
     * changed is kept in total, and invoke ORs it with 1 before q_2.I.
     */
    public TrendChartContent2(
        boolean showLabel,
        o8.e_2 content,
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
                final d0.G_2 composer = (d0.G_2) p1;
                final int checked = (Integer) p2;
                // Drawing happens only when S returns true; otherwise only V() runs.
                if (composer.S(checked & 1, (checked & 3) != 2)) {
                    t0.n_2 modCompanion = t0.n_2.b;
                    t0.q_2 columnModifier = N0_2.d(modCompanion, 1.0f);
                    C.x_2 om = C.w_2.a(C.j_2.g(8), t0.b_2.m, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    d0.m0_2 localMap = composer.l();
                    t0.q_2 modifier = t0.a_2.c(composer, columnModifier);
                    T0.g_2.c0.getClass();
                    T0.e_2 constructorKey = T0.f_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(constructorKey);
                    } else {
                        composer.o0();
                    }
                    T0.d_2 setMeasurePolicy = T0.f_2.f;
                    d0.q_2.G(composer, om, setMeasurePolicy);
                    T0.d_2 setCompositionContext = T0.f_2.e;
                    d0.q_2.G(composer, localMap, setCompositionContext);
                    Integer valueInt = keyHash;
                    T0.d_2 setCompositeKeyHash = T0.f_2.g;
                    d0.q_2.G(composer, valueInt, setCompositeKeyHash);
                    T0.c_2 updateBlock = T0.f_2.h;
                    d0.q_2.C(composer, updateBlock);
                    T0.d_2 setModifier = T0.f_2.d;
                    d0.q_2.G(composer, modifier, setModifier);
                    String stringValue = MiscUtilKt.stringResource((v9.I_2) PackageStrings.journalTrendChartTitle.getValue(), composer, 0);
                    X0_2 typographyLocal = AppThemeKt.LocalAppTypography;
                    app.lambdas.S_2 style = ((AppTypography) composer.j(typographyLocal)).captionStyle;
                    X0_2 appColors2 = AppColors2.LocalAppColors;
                    A2_2.b(stringValue, null, ((AppColors) composer.j(appColors2)).palette.primaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                    List points = (List) this.payload;
                    int chartTotal = this.total;
                    // The count line appears only when showLabel is true. total is the first
                    // number and points.size() the second, e.g. total 30 with 12 points gives "30"
                    // and "12" after digit conversion.
                    if (this.showLabel) {
                        composer.b0(1735159440);
                        String localizedValue = MiscUtilKt.toPersianDigits(String.valueOf(chartTotal));
                        String localizedCount = MiscUtilKt.toPersianDigits(String.valueOf(points.size()));
                        String fullText = MiscUtilKt.formatStringResource((v9.I_2) PackageStrings.journalTrendChartCount.getValue(), new Object[] {localizedValue, localizedCount}, composer);
                        app.lambdas.S_2 bodySmall = ((AppTypography) composer.j(typographyLocal)).labelStyle;
                        A2_2.b(fullText, null, ((AppColors) composer.j(appColors2)).secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066);
                        composer.p(false);
                    } else {
                        composer.b0(1735559650);
                        composer.p(false);
                    }
                    t0.q_2 chartModifier = N0_2.d(modCompanion, 1.0f);
                    I0_2 rowMeasurePolicy = G0_2.a(C.j_2.h(16), t0.b_2.j, composer, 6);
                    int chartKeyHash = Long.hashCode(composer.T);
                    d0.m0_2 chartLocalMap = composer.l();
                    t0.q_2 rowModifier = t0.a_2.c(composer, chartModifier);
                    composer.e0();
                    if (composer.S) {
                        // The row reuses the column's constructorKey and setter keys.
                        composer.k(constructorKey);
                    } else {
                        composer.o0();
                    }
                    d0.q_2.G(composer, rowMeasurePolicy, setMeasurePolicy);
                    d0.q_2.G(composer, chartLocalMap, setCompositionContext);
                    // This call receives the same setCompositeKeyHash and updateBlock used for the
                    // column.
                    t.f0_2.l(chartKeyHash, composer, setCompositeKeyHash, composer, updateBlock);
                    d0.q_2.G(composer, rowModifier, setModifier);
                    String moodLabel = MiscUtilKt.stringResource((v9.I_2) StringResources8.moodLabel.getValue(), composer, 0);
                    long primaryColor = TrackerChoiceMapper.primaryColor;
                    // Mood is labelled with primaryColor and stress with secondaryColor. The two
                    // series below use the same colors in the same order.
                    TrackerChoiceMapper.showAxisLabel(48, primaryColor, composer, moodLabel);
                    String stressLabel = MiscUtilKt.stringResource((v9.I_2) StringResources8.stressLabel.getValue(), composer, 0);
                    long secondaryColor = TrackerChoiceMapper.secondaryColor;
                    TrackerChoiceMapper.showAxisLabel(48, secondaryColor, composer, stressLabel);
                    // This p(true) closes the label row before the series are built. The one at
                    // the end closes the column.
                    composer.p(true);
                    // Each list holds exactly one score per point, in point order. An empty points
                    // list yields empty series. Every element must be a JournalTrendPointDto or
                    // the cast throws.
                    List scoreValues = new ArrayList<>(a8.o_2.j0(points, 10));
                    for (Object point : points) {
                        scoreValues.add(Integer.valueOf(((JournalTrendPointDto) point).moodScore));
                    }
                    A0.x_2 primaryColorSpec = new A0.x_2(primaryColor);
                    Z7.k moodSeries = new Z7.k(scoreValues, primaryColorSpec);
                    List stressValues = new ArrayList<>(a8.o_2.j0(points, 10));
                    for (Object point : points) {
                        stressValues.add(Integer.valueOf(((JournalTrendPointDto) point).stressScore));
                    }
                    A0.x_2 secondaryColorSpec = new A0.x_2(secondaryColor);
                    Z7.k stressSeries = new Z7.k(stressValues, secondaryColorSpec);
                    // The series order is mood, then stress, matching the axis labels above.
                    TrackerChoiceMapper.showTrendLineChartContent(points, a8.m_2.T(new Z7.k[] {moodSeries, stressSeries}), 0.0f, composer, 0, 4);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Z7.A_2.a;
            }

            case 1: {
                d0.G_2 composer = (d0.G_2) p1;
                ((Integer) p2).getClass();
                int changed = d0.q_2.I(1);
                List points = (List) this.payload;
                boolean showLabel = this.showLabel;
                int total = this.total;
                TrackerChoiceMapper.showTrendChartContent(points, showLabel, total, composer, changed);
                return Z7.A_2.a;
            }

            default: {
                d0.G_2 composer = (d0.G_2) p1;
                ((Integer) p2).getClass();
                int topBarFlags = d0.q_2.I(this.total | 1);
                boolean reloadToggle = this.showLabel;
                o8.e_2 state = (o8.e_2) this.payload;
                ContentWrapperKt.showChartWrapper(reloadToggle, state, composer, topBarFlags);
                return Z7.A_2.a;
            }
        }
    }
}
