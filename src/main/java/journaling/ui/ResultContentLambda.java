/*
 * Draws the emotions part of an analysis result. Kind 0 emits a layout node holding the
 * journalingReportEmotions label, followed by a nested instance of this class with kind 1 that
 * runs under a left-to-right layout direction. Kind 1 builds five bars (anger, fear, sadness, joy
 * and neutral) from the AnalysisResultDto and draws them with BarChart, passing threshold through.
 */
package journaling.ui;

import C.N0_2;
import app.subscription.service.MiscUtilKt;
import app.resources.strings.StringResources8;
import chart.draw.BarChartKt;
import chart.draw.BarEntry;
import com.cyvonix.app.features.journaling.data.dto.AnalysisResultDto;

import java.util.List;

public final class ResultContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final AnalysisResultDto result;
    public final float threshold;

    /**
     * invoke has just two paths, kind 0 and every other value; kind 0 creates its own kind 1
     * instance with the same result and threshold.
     */
    public ResultContentLambda(AnalysisResultDto analysisResultDto, float threshold, int kind) {
        this.kind = kind;
        this.result = analysisResultDto;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The low two bits of changed decide the first shouldExecute argument: changed = 5
                // gives 5 & 3 = 1, so that argument is true.
                int intValue = (Integer) changed;
                // The body runs only when composer.getInserting() returns true. Its second argument is false
                // just when changed & 3 equals 2, for example changed = 6.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.ui.Modifier modifier = N0_2.d(androidx.compose.ui.Modifier.Companion, 1.0f);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = C.w_2.a(C.j_2.c, t0.b_2.m, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = t0.a_2.c(composer, modifier);
                    T0.g_2.c0.getClass();
                    kotlin.jvm.functions.Function0 factory = T0.f_2.b;
                    // startReusableNode opens a node that endNode closes further down. Everything
                    // in between (the property updates, the label and the nested chart) belongs to
                    // that node, so the two calls must stay balanced.
                    composer.startReusableNode();
                    // On first composition getInserting is true and a new node is made from
                    // factory; on later passes the existing node is reused.
                    if (composer.getInserting()) { composer.createNode(factory); } else { composer.useNode(); }
                    d0.q_2.G(composer, measurePolicy, T0.f_2.f);
                    d0.q_2.G(composer, localMap, T0.f_2.e);
                    d0.q_2.G(composer, compositeKeyHash, T0.f_2.g);
                    d0.q_2.C(composer, T0.f_2.h);
                    d0.q_2.G(composer, materialized, T0.f_2.d);
                    AnalysisComponentsKt.showLabel(MiscUtilKt.stringResource((org.jetbrains.compose.resources.StringResource) StringResources8.journalingReportEmotions.getValue(), composer, 0), composer, 0);
                    // The nested kind 1 lambda runs inside the LayoutDirection.Ltr provision, so
                    // the bars lay out left to right even when the surrounding direction is right
                    // to left.
                    d0.q_2.a(U0.m0_2.n.provides(androidx.compose.ui.unit.LayoutDirection.Ltr), n0.j_2.d(-997241515, new ResultContentLambda(this.result, this.threshold, 1), composer), composer, 56);
                    composer.endNode();
                } else {
                    // Reached when shouldExecute returns false; nothing in the group is emitted
                    // again, so its previous output stays.
                    composer.skipToGroupEnd();
                }
                return Z7.A_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) changed;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    AnalysisResultDto dto = this.result;
                    // The bar order is fixed: anger, fear, sadness, joy, neutral. Each bar is
                    // labelled from a string resource, and all five are drawn with surfaceColor.
                    List<BarEntry> list = a8.m_2.T(new BarEntry[]{
                            BarEntry.of(MiscUtilKt.stringResource((org.jetbrains.compose.resources.StringResource) StringResources8.textResource13.getValue(), composer, 0), (float) dto.getAnger(), A0.x_2.box(AnalysisComponentsKt.surfaceColor)),
                            BarEntry.of(MiscUtilKt.stringResource((org.jetbrains.compose.resources.StringResource) StringResources8.textResource14.getValue(), composer, 0), (float) dto.getFear(), A0.x_2.box(AnalysisComponentsKt.surfaceColor)),
                            BarEntry.of(MiscUtilKt.stringResource((org.jetbrains.compose.resources.StringResource) StringResources8.textResource18.getValue(), composer, 0), (float) dto.getSadness(), A0.x_2.box(AnalysisComponentsKt.surfaceColor)),
                            BarEntry.of(MiscUtilKt.stringResource((org.jetbrains.compose.resources.StringResource) StringResources8.textResource16.getValue(), composer, 0), (float) dto.getJoy(), A0.x_2.box(AnalysisComponentsKt.surfaceColor)),
                            BarEntry.of(MiscUtilKt.stringResource((org.jetbrains.compose.resources.StringResource) StringResources8.textResource17.getValue(), composer, 0), (float) dto.getNeutral(), A0.x_2.box(AnalysisComponentsKt.surfaceColor))});
                    // threshold comes unchanged from the constructor; every other chart argument
                    // apart from the list is fixed here.
                    BarChartKt.BarChart(list, null, this.threshold, 100.0f, 24, 12, true,
                            A0.x_2.box(AnalysisComponentsKt.surfaceColor),
                            A0.x_2.box(AnalysisComponentsKt.textColor),
                            5,
                            A0.x_2.box(AnalysisComponentsKt.accentColor),
                            composer, 920349696, 6, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Z7.A_2.a;
            }
        }
    }
}
