/*
 * Pairs a title with a composable lambda and hands both to one of three section renderers on each
 * invocation with a Composer and an Integer. Kind 0 goes to TrackerChoiceMapper.showTitledSection,
 * kind 1 to ReportScreensKt.sectionHeader, and any other value to
 * CbtTrendComposablesKt.cbtTrendCard.
 */
package journaling.ui;

import app.cbt.ui.CbtTrendComposablesKt;
import app.insights.ui.ReportScreensKt;

public final class TitledSectionContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String title;
    /**
     * Holds the ComposableLambda given to the constructor. Every branch forwards it as the
     * renderer's second argument.
     */
    public final androidx.compose.runtime.internal.ComposableLambda modifier;

    /**
     * The changed argument is not kept; only title, lambda and kind shape later calls.
     */
    public TitledSectionContent(String title, androidx.compose.runtime.internal.ComposableLambda lambda, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.modifier = lambda;
    }

    @Override
    public final Object invoke(Object arg1, Object intFlag) {
        int checkedFlag;
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                ((Integer) intFlag).getClass();
                // The Integer argument is only cast, so a null or non-Integer value throws. All
                // three branches pass d0.q_2.I(49) rather than the incoming value.
                checkedFlag = d0.q_2.I(49);
                androidx.compose.runtime.internal.ComposableLambda composable = this.modifier;
                TrackerChoiceMapper.showTitledSection(this.title, composable, composer, checkedFlag);
                return Z7.A_2.a;
            }

            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                ((Integer) intFlag).getClass();
                checkedFlag = d0.q_2.I(49);
                androidx.compose.runtime.internal.ComposableLambda section = this.modifier;
                ReportScreensKt.sectionHeader(this.title, section, composer, checkedFlag);
                return Z7.A_2.a;
            }

            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                ((Integer) intFlag).getClass();
                checkedFlag = d0.q_2.I(49);
                androidx.compose.runtime.internal.ComposableLambda modifierParam = this.modifier;
                CbtTrendComposablesKt.cbtTrendCard(this.title, modifierParam, composer, checkedFlag);
                return Z7.A_2.a;
            }
        }
    }
}
