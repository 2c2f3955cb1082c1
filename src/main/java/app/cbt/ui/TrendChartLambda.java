/*
 * Compose content lambda that renders part of a CbtTrendAnalysisDto, chosen by kind: 0 shows the
 * strengths list, 1 the weaknesses list, and any other value the whole summary. The two-argument
 * constructor always gives kind 2, the summary. The three-argument one takes kind from the caller,
 * and its byte argument only tells the two overloads apart.
 */
package app.cbt.ui;

import com.cyvonix.app.features.cbt.data.dto.CbtTrendAnalysisDto;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TrendChartLambda implements Function2 {

    public final CbtTrendAnalysisDto dto;
    public final int kind;

    public TrendChartLambda(CbtTrendAnalysisDto dto, int unused) {
        super();
        // The int argument is ignored here; kind is always 2.
        this.kind = 2;
        this.dto = dto;
    }

    public TrendChartLambda(CbtTrendAnalysisDto dto, int kind, byte marker) {
        super();
        this.kind = kind;
        this.dto = dto;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer c = (Composer) p1;
        Integer flags = (Integer) p2;
        switch (kind) {
            case 0: {
                // Example: changed = 0 gives (0 & 3) != 2, which is true, so the list draws.
                // changed = 2 passes false and leaves the choice to the composer's skipping state.
                int changed = flags;
                // draws only when the changed flags ask for it, else skips the group
                if (c.shouldExecute((changed & 3) != 2, changed & 1)) {
                    CbtTrendComposablesKt.CbtTrendItemList(this.dto.strengths, c, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = flags;
                // Same skip check as the strengths branch, applied to the weaknesses list.
                if (c.shouldExecute((changed & 3) != 2, changed & 1)) {
                    CbtTrendComposablesKt.CbtTrendItemList(this.dto.weaknesses, c, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                flags.intValue();
                // The summary branch has no skip check; it always calls the summary with flags
                // built from updateChangedFlags(1).
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                CbtTrendComposablesKt.CbtTrendAnalysisSummary(this.dto, c, i);
                return Unit.INSTANCE;
            }
        }
    }

}
