/*
 * Zero-argument action for stepping between weekly analyses. Kind 0 passes the analysis's previous
 * URL to the callback, and any other kind passes its next URL. The URL is read at invoke time, not
 * at construction.
 */
package app.insights.ui;

import com.cyvonix.app.features.report.data.WeeklyAnalysisDto;

public final class WeeklyAnalysisAction implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final kotlin.jvm.functions.Function1 callback;

    public final WeeklyAnalysisDto analysis;

    public WeeklyAnalysisAction(kotlin.jvm.functions.Function1 callback, WeeklyAnalysisDto analysis, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.analysis = analysis;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String previousUrl = this.analysis.getPreviousUrl();
                this.callback.invoke(previousUrl);
                return Z7.A_2.a;
            }
            default: {
                String nextUrl = this.analysis.getNextUrl();
                this.callback.invoke(nextUrl);
                return Z7.A_2.a;
            }
        }
    }
}
