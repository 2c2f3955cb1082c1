package journaling.ui;

import app.cbt.ui.CbtTrendComposablesKt;
import app.insights.ui.ReportScreensKt;

/**
 * kind 0 draws a tracker titled section, 1 draws a report section header, and any other value
 * draws a CBT trend card.
 */
public final class TitledSectionContent implements o8.e_2 {
    public final int kind;
    public final String title;
    public final n0.e_2 modifier;

    /**
     * changed is not stored. Every kind uses the fixed flag q_2.I(49).
     */
    public TitledSectionContent(String title, n0.e_2 lambda, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.modifier = lambda;
    }

    @Override
    public final Object invoke(Object arg1, Object intFlag) {
        int checkedFlag;
        switch (this.kind) {
            case 0: {
                d0.G_2 composer = (d0.G_2) arg1;
                ((Integer) intFlag).getClass();
                // This ignores the incoming flag, which is only unboxed. A null or non-Integer
                // argument still throws.
                checkedFlag = d0.q_2.I(49);
                n0.e_2 composable = this.modifier;
                TrackerChoiceMapper.showTitledSection(this.title, composable, composer, checkedFlag);
                return Z7.A_2.a;
            }

            case 1: {
                d0.G_2 composer = (d0.G_2) arg1;
                ((Integer) intFlag).getClass();
                checkedFlag = d0.q_2.I(49);
                n0.e_2 section = this.modifier;
                ReportScreensKt.sectionHeader(this.title, section, composer, checkedFlag);
                return Z7.A_2.a;
            }

            default: {
                d0.G_2 composer = (d0.G_2) arg1;
                ((Integer) intFlag).getClass();
                checkedFlag = d0.q_2.I(49);
                n0.e_2 modifierParam = this.modifier;
                CbtTrendComposablesKt.cbtTrendCard(this.title, modifierParam, composer, checkedFlag);
                return Z7.A_2.a;
            }
        }
    }
}
