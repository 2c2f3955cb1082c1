package journaling.ui;

import C.N0_2;
import app.subscription.service.MiscUtilKt;
import app.resources.strings.StringResources8;
import chart.draw.BarEntry;
import com.cyvonix.app.features.journaling.data.dto.AnalysisResultDto;

import java.util.List;

/**
 * Kind 0 draws the status heading and nests a kind 1 instance. Any other kind draws two bars, mood
 * and then stressLevel.
 */
public final class ResultHeaderLambda implements o8.e_2 {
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
                d0.G_2 composer = (d0.G_2) obj;
                int intValue = (Integer) changed;
                // Same skip test as the emotions chart. The body is skipped only if composer.S
                // returns false, and V() runs instead.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    t0.q_2 modifier = N0_2.d(t0.n_2.b, 1.0f);
                    C.x_2 measurePolicy = C.w_2.a(C.j_2.c, t0.b_2.m, composer, 0);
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
                    AnalysisComponentsKt.showLabel(MiscUtilKt.stringResource((v9.I_2) StringResources8.journalingReportStatus.getValue(), composer, 0), composer, 0);
                    // The nested instance reuses result with kind 1. Its group key differs from
                    // the one in ResultContentLambda.
                    d0.q_2.a(U0.m0_2.n.a(q1.m_2.Ltr), n0.j_2.d(-1713169844, new ResultHeaderLambda(this.result, 1), composer), composer, 56);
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
                    // Unlike the emotion bars, these entries pass null for color. Both values are
                    // cast to float.
                    List<BarEntry> list = a8.m_2.T(new BarEntry[]{new BarEntry(MiscUtilKt.stringResource((v9.I_2) StringResources8.textResource9.getValue(), composer, 0), (float) dto.mood, null), new BarEntry(MiscUtilKt.stringResource((v9.I_2) StringResources8.textResource11.getValue(), composer, 0), (float) dto.stressLevel, null)});
                    // The upper bound 100.0f matches the emotion chart's scale.
                    H9.c_2.d(list, null, 100.0f, 0.0f, 0.0f, 82, 0, new A0.x_2(AnalysisComponentsKt.borderColor), composer, 12779904, 858);
                } else {
                    composer.V();
                }
                return Z7.A_2.a;
            }
        }
    }
}
