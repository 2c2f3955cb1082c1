/*
 * Draws the status part of an analysis result in the same two-step shape as the emotions view.
 * Kind 0 emits a layout node with the journalingReportStatus label and nests a kind 1 instance
 * under a left-to-right layout direction. Kind 1 draws mood and stress level as a two-bar
 * SummaryBarChart.
 */
package journaling.ui;

import C.N0_2;
import app.subscription.service.MiscUtilKt;
import app.resources.strings.StringResources8;
import chart.draw.BarEntry;
import chart.summary.SummaryBarChartKt;
import com.cyvonix.app.features.journaling.data.dto.AnalysisResultDto;

import java.util.List;

public final class ResultHeaderLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final AnalysisResultDto result;

    public ResultHeaderLambda(AnalysisResultDto analysisResultDto, int kind) {
        this.kind = kind;
        this.result = analysisResultDto;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // changed = 2 gives 2 & 3 = 2, so the first shouldExecute argument is false;
                // changed = 0 makes it true.
                int intValue = (Integer) changed;
                // Same skip test as the emotions chart. The body is skipped only if composer.getInserting()
                // returns false, and V() runs instead.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.ui.Modifier modifier = N0_2.d(androidx.compose.ui.Modifier.Companion, 1.0f);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = C.w_2.a(C.j_2.c, t0.b_2.m, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = t0.a_2.c(composer, modifier);
                    T0.g_2.c0.getClass();
                    kotlin.jvm.functions.Function0 factory = T0.f_2.b;
                    composer.startReusableNode();
                    // A new node is created from factory only while inserting; otherwise the
                    // existing one is reused, and endNode below closes it either way.
                    if (composer.getInserting()) { composer.createNode(factory); } else { composer.useNode(); }
                    d0.q_2.G(composer, measurePolicy, T0.f_2.f);
                    d0.q_2.G(composer, localMap, T0.f_2.e);
                    d0.q_2.G(composer, compositeKeyHash, T0.f_2.g);
                    d0.q_2.C(composer, T0.f_2.h);
                    d0.q_2.G(composer, materialized, T0.f_2.d);
                    AnalysisComponentsKt.showLabel(MiscUtilKt.stringResource((org.jetbrains.compose.resources.StringResource) StringResources8.journalingReportStatus.getValue(), composer, 0), composer, 0);
                    // The nested lambda carries only result, because this header chart takes no
                    // threshold, unlike the emotions chart.
                    d0.q_2.a(U0.m0_2.n.provides(androidx.compose.ui.unit.LayoutDirection.Ltr), n0.j_2.d(-1713169844, new ResultHeaderLambda(this.result, 1), composer), composer, 56);
                    composer.endNode();
                } else {
                    // Skipping leaves this group's earlier output in place, including the nested
                    // chart.
                    composer.skipToGroupEnd();
                }
                return Z7.A_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) changed;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    AnalysisResultDto dto = this.result;
                    // Two bars in fixed order, mood then stressLevel, each labelled from a string
                    // resource. The third BarEntry argument is null here, whereas each emotions
                    // bar gets surfaceColor.
                    List<BarEntry> list = a8.m_2.T(new BarEntry[]{BarEntry.of(MiscUtilKt.stringResource((org.jetbrains.compose.resources.StringResource) StringResources8.textResource9.getValue(), composer, 0), (float) dto.getMood(), null), BarEntry.of(MiscUtilKt.stringResource((org.jetbrains.compose.resources.StringResource) StringResources8.textResource11.getValue(), composer, 0), (float) dto.getStressLevel(), null)});
                    // Every argument but the list is a constant here, including 100.0f and
                    // borderColor, so the chart varies only with mood and stressLevel.
                    SummaryBarChartKt.SummaryBarChart(list, null, 100.0f, 0.0f, 0.0f, 82, 0, A0.x_2.box(AnalysisComponentsKt.borderColor), composer, 12779904, 858);
                } else {
                    composer.skipToGroupEnd();
                }
                return Z7.A_2.a;
            }
        }
    }
}
