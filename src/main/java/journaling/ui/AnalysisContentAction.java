/*
 * Holds the arguments of one JournalingScreens.showAnalysisResult call so the call can be re-run
 * later as a two-argument function that needs only a Composer and an Integer.
 */
package journaling.ui;

import com.cyvonix.app.features.journaling.data.dto.AnalysisResultDto;

public final class AnalysisContentAction implements kotlin.jvm.functions.Function2 {
    public final AnalysisResultDto result;
    public final String text;
    public final float progress;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final int changedFlags;

    public AnalysisContentAction(AnalysisResultDto result, String text, float f, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function01, int n) {
        this.result = result;
        this.text = text;
        this.progress = f;
        this.onRetry = function0;
        this.onDismiss = function01;
        this.changedFlags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((Integer) object2).intValue();
        int i = d0.q_2.I(this.changedFlags | 0x1);

        JournalingScreens.showAnalysisResult(this.result, text, progress, onRetry, onDismiss, composer, i);

        return kotlin.Unit.INSTANCE;
    }
}
