package journaling.ui;

import com.cyvonix.app.features.journaling.data.dto.AnalysisResultDto;

/**
 * Re-invokes showAnalysis with the captured arguments and forces the low bit of changedFlags on.
 * changed only gets a null check.
 */
public final class ResultCardLambda implements o8.e_2 {
    public final AnalysisResultDto result;
    public final t0.n_2 style;
    public final float size;
    public final int changedFlags;

    public ResultCardLambda(AnalysisResultDto analysisResultDto, t0.n_2 style, float size, int changedFlags) {
        this.result = analysisResultDto;
        this.style = style;
        this.size = size;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        d0.G_2 composer = (d0.G_2) obj;
        ((Integer) changed).getClass();
        AnalysisComponentsKt.showAnalysis(result, style, size, composer, d0.q_2.I(changedFlags | 1));
        return Z7.A_2.a;
    }
}
