/*
 * Replays one AnalysisComponentsKt.showAnalysis call for a captured AnalysisResultDto, style and
 * size each time it is invoked with a Composer.
 */
package journaling.ui;

import com.cyvonix.app.features.journaling.data.dto.AnalysisResultDto;

public final class ResultCardLambda implements kotlin.jvm.functions.Function2 {
    public final AnalysisResultDto result;
    public final androidx.compose.ui.Modifier.Companion style;
    public final float size;
    public final int changedFlags;

    public ResultCardLambda(AnalysisResultDto analysisResultDto, androidx.compose.ui.Modifier.Companion style, float size, int changedFlags) {
        this.result = analysisResultDto;
        this.style = style;
        this.size = size;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) changed).getClass();
        // changedFlags gets its lowest bit set before d0.q_2.I, so 2 becomes 3. A null or
        // non-Integer second argument throws before this call is reached.
        AnalysisComponentsKt.showAnalysis(result, style, size, composer, d0.q_2.I(changedFlags | 1));
        return Z7.A_2.a;
    }
}
