// Stands for androidx.activity.compose.ReportDrawnKt.ReportDrawn, called with an explicit Composer the way compiled
// code calls it; c_2 forwards here.
package H9;

import androidx.activity.compose.ReportDrawnKt;
import androidx.compose.runtime.Composer;

public final class ReportDrawnCalls {
    private ReportDrawnCalls() {
    }

    public static void reportDrawn(Composer composer, int changed) {
        ReportDrawnKt.ReportDrawn(composer, changed);
    }
}
