package journaling.ui;

import C.N0_2;
import app.subscription.service.MiscUtilKt;
import app.resources.strings.StringResources8;
import chart.draw.BarChartKt;
import chart.draw.BarEntry;
import com.cyvonix.app.features.journaling.data.dto.AnalysisResultDto;

import java.util.List;

/**
 * Kind 0 draws a column with the emotions heading, then nests a kind 1 instance. Any other kind
 * draws the five-bar emotion chart.
 */
public final class ResultContentLambda implements o8.e_2 {
    public final int kind;
    public final AnalysisResultDto result;
    public final float threshold;

    public ResultContentLambda(AnalysisResultDto analysisResultDto, float threshold, int kind) {
        this.kind = kind;
        this.result = analysisResultDto;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.kind) {
            case 0: {
                d0.G_2 composer = (d0.G_2) obj;
                int intValue = (Integer) changed;
                // The body runs only when composer.S returns true. Its second argument is false
                // just when changed & 3 equals 2, for example changed = 6.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    t0.q_2 modifier = N0_2.d(t0.n_2.b, 1.0f);
                    C.x_2 measurePolicy = C.w_2.a(C.j_2.c, t0.b_2.m, composer, 0);
                    // Long.hashCode folds the long into an int by XOR-ing its high and low 32
                    // bits.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    d0.m0_2 localMap = composer.l();
                    t0.q_2 materialized = t0.a_2.c(composer, modifier);
                    T0.g_2.c0.getClass();
                    T0.e_2 factory = T0.f_2.b;
                    composer.e0();
                    if (composer.S) { composer.k(factory); } else { composer.o0(); }
                    d0.q_2.G(composer, measurePolicy, T0.f_2.f);
                    d0.q_2.G(composer, localMap, T0.f_2.e);
                    d0.q_2.G(composer, compositeKeyHash, T0.f_2.g);
                    d0.q_2.C(composer, T0.f_2.h);
                    d0.q_2.G(composer, materialized, T0.f_2.d);
                    AnalysisComponentsKt.showLabel(MiscUtilKt.stringResource((v9.I_2) StringResources8.journalingReportEmotions.getValue(), composer, 0), composer, 0);
                    // The nested lambda gets the same result and threshold with kind 1, so it
                    // takes the default branch.
                    d0.q_2.a(U0.m0_2.n.a(q1.m_2.Ltr), n0.j_2.d(-997241515, new ResultContentLambda(this.result, this.threshold, 1), composer), composer, 56);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Z7.A_2.a;
            }
            default: {
                d0.G_2 composer = (d0.G_2) obj;
                int intValue = (Integer) changed;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    AnalysisResultDto dto = this.result;
                    // Bars come in a fixed order: anger, fear, sadness, joy, neutral. Each value
                    // is cast to float, and all bars share surfaceColor.
                    List<BarEntry> list = a8.m_2.T(new BarEntry[]{
                            new BarEntry(MiscUtilKt.stringResource((v9.I_2) StringResources8.textResource13.getValue(), composer, 0), (float) dto.anger, new A0.x_2(AnalysisComponentsKt.surfaceColor)),
                            new BarEntry(MiscUtilKt.stringResource((v9.I_2) StringResources8.textResource14.getValue(), composer, 0), (float) dto.fear, new A0.x_2(AnalysisComponentsKt.surfaceColor)),
                            new BarEntry(MiscUtilKt.stringResource((v9.I_2) StringResources8.textResource18.getValue(), composer, 0), (float) dto.sadness, new A0.x_2(AnalysisComponentsKt.surfaceColor)),
                            new BarEntry(MiscUtilKt.stringResource((v9.I_2) StringResources8.textResource16.getValue(), composer, 0), (float) dto.joy, new A0.x_2(AnalysisComponentsKt.surfaceColor)),
                            new BarEntry(MiscUtilKt.stringResource((v9.I_2) StringResources8.textResource17.getValue(), composer, 0), (float) dto.neutral, new A0.x_2(AnalysisComponentsKt.surfaceColor))});
                    // The scale is fixed at 100.0f, so dto values are drawn against 100. threshold
                    // is passed through unchanged.
                    BarChartKt.BarChart(list, null, this.threshold, 100.0f, 24, 12, true,
                            new A0.x_2(AnalysisComponentsKt.surfaceColor),
                            new A0.x_2(AnalysisComponentsKt.textColor),
                            5,
                            new A0.x_2(AnalysisComponentsKt.accentColor),
                            composer, 920349696, 6, 2);
                } else {
                    composer.V();
                }
                return Z7.A_2.a;
            }
        }
    }
}
